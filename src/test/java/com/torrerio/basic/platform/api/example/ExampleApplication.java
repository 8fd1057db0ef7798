/*
 * Both client tests load this class as their Spring configuration and supply basic-platform's
 * address through the simple discovery client's instance list. The component scan covers the whole
 * library package, so the fallback beans are found, while the Feign scan is limited to the feign
 * package.
 */
package com.torrerio.basic.platform.api.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrerio.basic.platform.api.feign.account.DataResourceApiFeign;
import com.torrerio.basic.platform.api.feign.account.ModuleApiFeign;
import com.torrerio.basic.platform.api.feign.account.OauthApiFeign;
import com.torrerio.basic.platform.api.feign.account.OrganizationApiFeign;
import com.torrerio.basic.platform.api.feign.account.RoleApiFeign;
import com.torrerio.basic.platform.api.feign.account.UserApiFeign;
import com.torrerio.basic.platform.api.model.data.DataAuthorityApiDTO;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * An application that uses this library: it enables the clients, scans the fallbacks in impl/,
 * calls one method of each client, prints each result as JSON and exits.
 */
@SpringBootApplication(scanBasePackages = "com.torrerio.basic.platform.api")
@EnableFeignClients(basePackages = "com.torrerio.basic.platform.api.feign")
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        // Takes the context's own ObjectMapper, so the printed JSON follows the application's
        // Jackson settings.
        ObjectMapper json = context.getBean(ObjectMapper.class);
        // Only type and code are set, so the body sent carries a null id.
        DataAuthorityApiDTO authority = new DataAuthorityApiDTO();
        authority.setResourceType("org");
        authority.setResourceCode("root");
        // All six calls finish before anything is printed. As the fallback test shows, a call that
        // cannot reach basic-platform returns a failure result rather than throwing, so the loop
        // still prints six lines.
        Object[] results = {
                context.getBean(DataResourceApiFeign.class).saveDataAuthority(authority, "token"),
                context.getBean(ModuleApiFeign.class).listMenu("web", "0", "token"),
                context.getBean(OauthApiFeign.class).getAccessToken("password", "web", "secret", "admin", "admin"),
                context.getBean(OrganizationApiFeign.class).listOrgs(1, "token"),
                context.getBean(RoleApiFeign.class).getRoleDetail("r1", "token"),
                context.getBean(UserApiFeign.class).getCurrentUser("Bearer token", "token")};
        // writeValueAsString throws a checked exception, which is why main declares throws
        // Exception.
        for (Object result : results) {
            System.out.println(json.writeValueAsString(result));
        }
        // the circuit breaker's thread pool would keep the JVM alive for another minute
        System.exit(SpringApplication.exit(context));
    }
}
