/*
 * Receives logout callbacks by GET at /identity-auth/logout-callback and passes each to the
 * injected LogoutListener with the servlet request and response, then replies 204 No Content with
 * no body.
 */
package io.camunda.identity.starter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this controller only when a LogoutListener bean exists, so the constructor's
 * dependency can be supplied.
 */
@ConditionalOnBean(LogoutListener.class)
@RestController
@RequestMapping("/identity-auth")
public class IdentityCallbackController {

  private final LogoutListener logoutListener;

  public IdentityCallbackController(final LogoutListener logoutListener) {
    this.logoutListener = logoutListener;
  }

  @GetMapping("/logout-callback")
  @ResponseStatus(HttpStatus.NO_CONTENT)
  public void logoutCallback(
      @RequestParam(value = "sid", required = false) final String sid,
      @RequestParam(value = "iss", required = false) final String iss,
      final HttpServletRequest request,
      final HttpServletResponse response) {
    // Both query parameters are optional, so sid or iss arrives as null when the caller omits it.
    logoutListener.onLogout(sid, iss, request, response);
  }
}
