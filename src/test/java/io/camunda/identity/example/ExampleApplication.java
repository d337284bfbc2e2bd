/*
 * Boots a Spring Boot application and registers one LogoutListener bean whose handler prints the
 * received sid and iss values to standard output, where the test reads them back.
 */
package io.camunda.identity.example;

import io.camunda.identity.starter.LogoutListener;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/** The application that uses the starter: it supplies the LogoutListener. */
@SpringBootApplication
public class ExampleApplication {

  public static void main(final String[] args) {
    SpringApplication.run(ExampleApplication.class, args);
  }

  @Bean
  public LogoutListener logoutListener() {
    // String concatenation turns absent parameters into the text null, which the test checks for.
    return (sid, iss, request, response) ->
        System.out.println("logout sid=" + sid + " iss=" + iss);
  }
}
