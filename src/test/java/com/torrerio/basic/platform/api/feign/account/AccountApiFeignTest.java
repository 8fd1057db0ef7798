package com.torrerio.basic.platform.api.feign.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torrerio.basic.platform.api.example.ExampleApplication;
import com.torrerio.basic.platform.api.model.base.ReturnResult;
import com.torrerio.basic.platform.api.model.data.DataAuthorityApiDTO;
import com.torrerio.basic.platform.api.model.data.DataResourceApi;

import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import stubs.BasicPlatformStub;

/**
 * Each job's client methods, called as an application calls them, against the basic-platform stand-in,
 * which answers with the request it received.
 */
@SpringBootTest(classes = ExampleApplication.class)
class AccountApiFeignTest {

    /**
     * Static because the property-source method that starts it runs before any test instance
     * exists, and the AfterAll hook must reach it.
     */
    private static HttpServer stub;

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
    static void basicPlatform(DynamicPropertyRegistry registry) throws IOException {
        stub = BasicPlatformStub.start(0);
        registry.add("spring.cloud.discovery.client.simple.instances.basic-platform[0].uri",
                () -> "http://127.0.0.1:" + stub.getAddress().getPort());
    }

    @AfterAll
    static void stopStub() {
        stub.stop(0);
    }

    /** Asserts that the call succeeded and reached basic-platform as given; returns what the stand-in received. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> assertSent(ReturnResult result, String method, String path, Map<String, String> params) {
        // The result's message is used as the failure text, so if a fallback answered instead, its
        // message appears in the assertion error.
        assertTrue(result.isSuccess(), result.getMessage());
        // data is declared as Object, so the echoed JSON object comes back as a Map and needs this
        // unchecked cast.
        Map<String, Object> request = (Map<String, Object>) result.getData();
        assertEquals(method, request.get("method"));
        assertEquals("/basic-platform/" + path, request.get("path"));
        assertEquals(params, request.get("params"));
        return request;
    }

    @Test
    void dataResources() {
        // The type name holds a space, an ampersand and quotes. Getting it back whole shows the
        // client encoded it, since a raw & would split it into two parameters.
        assertSent(dataResource.saveDataResource("area", "web", "org", "组织 & \"机构\"", "desc", "t"), "POST", "dataResource/save",
                Map.of("code", "area", "clientId", "web", "type", "org", "typeName", "组织 & \"机构\"", "desc", "desc", "accessToken", "t"));
        DataResourceApi api = new DataResourceApi();
        api.setId("7");
        api.setCode("area");
        api.setClientId("web");
        api.setType("org");
        api.setTypeName("组织");
        api.setDesc("desc");
        assertEquals(Map.of("id", "7", "code", "area", "clientId", "web", "type", "org", "typeName", "组织", "desc", "desc"),
                assertSent(dataResource.saveDataResource(api, "t"), "POST", "dataResource/dataResource/save", Map.of("accessToken", "t")).get("body"));
        // The two getDataResource overloads differ by arity: one id goes to getById, and a type
        // plus a code go to getByType.
        assertSent(dataResource.getDataResource("7", "t"), "GET", "dataResource/dataResource/getById", Map.of("id", "7", "accessToken", "t"));
        assertSent(dataResource.getDataResource("org", "area", "t"), "GET", "dataResource/dataResource/getByType",
                Map.of("type", "org", "code", "area", "accessToken", "t"));
        assertSent(dataResource.deleteDataResource("7", "t"), "POST", "dataResource/dataResource/delete", Map.of("id", "7", "accessToken", "t"));
    }

    @Test
    void dataAuthorities() {
        DataAuthorityApiDTO dto = new DataAuthorityApiDTO();
        dto.setId("9");
        dto.setResourceType("org");
        dto.setResourceCode("area");
        // Same shape as a data resource: the three fields go as a JSON body and accessToken alone
        // as a parameter.
        assertEquals(Map.of("id", "9", "resourceType", "org", "resourceCode", "area"),
                assertSent(dataResource.saveDataAuthority(dto, "t"), "POST", "dataResource/dataAuthority/save", Map.of("accessToken", "t")).get("body"));
        assertSent(dataResource.findById("9", "t"), "GET", "dataResource/dataAuthority/findById", Map.of("id", "9", "accessToken", "t"));
        assertSent(dataResource.list("org", "area", "t"), "GET", "dataResource/dataAuthority/list",
                Map.of("resourceType", "org", "resourceCode", "area", "accessToken", "t"));
        assertSent(dataResource.deleteAuthority("9", "t"), "POST", "dataResource/dataAuthority/delete", Map.of("id", "9", "accessToken", "t"));
    }

    @Test
    void modulesAndMenus() {
        assertSent(module.listSubsystem("web", "t"), "GET", "module/getModule", Map.of("clientId", "web", "accessToken", "t"));
        assertSent(module.listMenu("web", "0", "t"), "GET", "module/getMenu", Map.of("clientId", "web", "parentId", "0", "accessToken", "t"));
        assertSent(module.findUserAuthorisationModules("web", "admin", "1", "t"), "GET", "module/getUserAuthorisationModules",
                Map.of("clientId", "web", "userName", "admin", "isTree", "1", "accessToken", "t"));
        assertSent(module.findRoleAuthorisationModules("r1", "web", "0", "t"), "GET", "module/getRoleAuthorisationModules",
                Map.of("roleId", "r1", "clientId", "web", "isTree", "0", "accessToken", "t"));
    }

    @Test
    void oauth() {
        // credentials go in the form body, never in the URL
        assertNull(assertSent(oauth.getAccessToken("password", "web", "secret", "admin", "p@ss"), "POST", "oauth/getAccessToken",
                Map.of("grantType", "password", "clientId", "web", "clientSecret", "secret", "username", "admin", "password", "p@ss")).get("query"));
        // The refresh token is sent under the name rst.
        assertNull(assertSent(oauth.refreshToken("web", "secret", "r-token"), "POST", "oauth/refreshToken",
                Map.of("clientId", "web", "clientSecret", "secret", "rst", "r-token")).get("query"));
        // The two null arguments produce no parameters at all, leaving just the three that were
        // given.
        assertNull(assertSent(oauth.getSm4("client_credentials", "web", "secret", null, null), "POST", "oauth/getSm4",
                Map.of("grantType", "client_credentials", "clientId", "web", "clientSecret", "secret")).get("query"));
        // With a null token no accessToken is sent. The whole a=1&b=2 string comes back as one
        // value, so its & and = were encoded.
        assertSent(oauth.encrypt("a=1&b=2", null), "POST", "oauth/encrypt", Map.of("parameters", "a=1&b=2"));
    }

    @Test
    void organizations() {
        // With two arguments, findOrgById asks for the organisation itself.
        assertSent(organization.findOrgById("o1", "t"), "GET", "organization/findOrgById", Map.of("id", "o1", "accessToken", "t"));
        // Adding the int enabled switches the call to findAllChildrens. The int 1 arrives as the
        // string "1", and the token is expected under access_token rather than accessToken.
        assertSent(organization.findOrgById("o1", 1, "t"), "GET", "organization/findAllChildrens",
                Map.of("id", "o1", "enabled", "1", "access_token", "t"));
        // A null enabled is left out, so only the token is sent.
        assertSent(organization.listOrgs(null, "t"), "GET", "organization/listOrgs", Map.of("accessToken", "t"));
        assertSent(organization.findAllParents("o1,o2", "t"), "GET", "organization/findAllParents", Map.of("idList", "o1,o2", "accessToken", "t"));
        assertSent(organization.findOrgsByRegionCodes("110000", "t"), "GET", "organization/findOrgsByRegionCodes",
                Map.of("regionCodes", "110000", "accessToken", "t"));
        // An int 0 is still sent, as the string "0"; only null is omitted.
        assertSent(organization.listUsersByOrg("o1", 0, "t"), "GET", "organization/listUsersByOrg", Map.of("id", "o1", "enabled", "0", "accessToken", "t"));
        assertSent(organization.findUserGradingOrgs("admin", "t"), "GET", "organization/findUserGradingOrgs", Map.of("username", "admin", "accessToken", "t"));
        assertSent(organization.getScopeByUsername("admin", "t"), "GET", "organization/getScopeByUsername", Map.of("username", "admin", "accessToken", "t"));
    }

    @Test
    void roles() {
        assertSent(role.getRoleDetail("r1", "t"), "GET", "role/getRoleDetail", Map.of("id", "r1", "accessToken", "t"));
        assertSent(role.listEnableUsersByRoleId("r1", "t"), "GET", "role/listEnableUsersByRoleId", Map.of("id", "r1", "accessToken", "t"));
        assertSent(role.getAllRoleList("t"), "GET", "role/getAllRoleList", Map.of("accessToken", "t"));
        assertSent(role.findGradingOrgs("r1", "t"), "GET", "role/findGradingOrgs", Map.of("id", "r1", "accessToken", "t"));
    }

    @Test
    void users() {
        assertEquals("Bearer a", assertSent(user.getCurrentUser("Bearer a", "t"), "GET", "user/getUserInfo", Map.of("accessToken", "t")).get("authorization"));
        // With a null token the parameter map is empty, while the header is still sent.
        assertEquals("Bearer b", assertSent(user.allUsersDetail("Bearer b", null), "GET", "user/allUsersDetail", Map.of()).get("authorization"));
        assertEquals("Bearer c", assertSent(user.getUserDetailByUsername("admin", "Bearer c", "t"), "GET", "user/getUserDetailByUsername",
                Map.of("username", "admin", "accessToken", "t")).get("authorization"));
    }
}
