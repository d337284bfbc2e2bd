/*
 * Tests the logout callback through MockMvc against the full example application, capturing
 * standard output to confirm that the listener received the query parameters. A second test starts
 * a bare web context holding only the controller's auto-configuration and checks that, with no
 * listener bean present, no controller bean is created.
 */
package io.camunda.identity.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import io.camunda.identity.starter.IdentityCallbackController;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.WebApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

  @Autowired private MockMvc mockMvc;

  @Test
  void callbackHandsParametersToListener(final CapturedOutput output) throws Exception {
    mockMvc
        .perform(get("/identity-auth/logout-callback").param("sid", "abc").param("iss", "idp"))
        .andExpect(status().isNoContent());
    // Without parameters the endpoint still answers 204, and the listener receives null for both
    // values.
    mockMvc.perform(get("/identity-auth/logout-callback")).andExpect(status().isNoContent());
    // Both printed lines must appear in the captured output, which shows that each request reached
    // the listener.
    assertThat(output).contains("logout sid=abc iss=idp", "logout sid=null iss=null");
  }

  @Test
  void noEndpointWithoutListener() {
    new WebApplicationContextRunner()
        .withConfiguration(AutoConfigurations.of(IdentityCallbackController.class))
        .run(context -> assertThat(context).doesNotHaveBean(IdentityCallbackController.class));
  }
}
