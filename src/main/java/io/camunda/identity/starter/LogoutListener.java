/*
 * Contract for handling a logout callback, given optional sid and iss values and the servlet
 * exchange.
 */
package io.camunda.identity.starter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public interface LogoutListener {

  void onLogout(
      final String sid,
      final String iss,
      final HttpServletRequest request,
      final HttpServletResponse response);
}
