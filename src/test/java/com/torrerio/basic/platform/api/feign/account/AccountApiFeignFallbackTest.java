/*
 * Checks that each of the six clients returns an unsuccessful result carrying its own message,
 * instead of throwing, when basic-platform's only instance is a closed local port. The port is
 * chosen before the context starts and written into the simple discovery client's instance list,
 * so every call is refused when it tries to connect.
 */
package com.torrerio.basic.platform.api.feign.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.torrerio.basic.platform.api.example.ExampleApplication;
import com.torrerio.basic.platform.api.model.base.ReturnResult;
import com.torrerio.basic.platform.api.model.data.DataResourceApi;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * With nothing listening at basic-platform's address, every client answers with its fallback's failure.
 */
@SpringBootTest(classes = ExampleApplication.class)
class AccountApiFeignFallbackTest {

    @Autowired
    private DataResourceApiFeign dataResource;
    @Autowired
    private ModuleApiFeign module;
    @Autowired
    private OauthApiFeign oauth;
    @Autowired
    private OrganizationApiFeign organization;
    @Autowired
    private RoleApiFeign role;
    @Autowired
    private UserApiFeign user;

    @DynamicPropertySource
    static void basicPlatformDown(DynamicPropertyRegistry registry) throws IOException {
        int closedPort;
        // Binding port 0 lets the system choose a free port. Closing the socket straight away
        // leaves that port with nothing listening, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This runs before the context is built, so the service name basic-platform resolves only
        // to this address.
        registry.add("spring.cloud.discovery.client.simple.instances.basic-platform[0].uri", () -> "http://127.0.0.1:" + closedPort);
    }

    private static void assertFailure(String message, ReturnResult result) {
        assertFalse(result.isSuccess());
        // The expected text must match the fallback's message character for character.
        assertEquals(message, result.getMessage());
    }

    @Test
    void everyClientFallsBack() {
        // Each line calls a different client, and the messages differ per method, so a failing
        // line shows which fallback answered or failed to answer.
        assertFailure("保存数据资源失败！", dataResource.saveDataResource(new DataResourceApi(), "t"));
        assertFailure("获取子系统失败！", module.listSubsystem("web", "t"));
        assertFailure("刷新token获取token信息失败！", oauth.refreshToken("web", "secret", "r-token"));
        assertFailure("查找直接下级组织机构信息失败！", organization.findOrgById("o1", 1, "t"));
        assertFailure("获取所有角色信息失败！", role.getAllRoleList("t"));
        assertFailure("根据用户名获取用户信息失败！", user.getUserDetailByUsername("admin", "Bearer a", "t"));
    }
}
