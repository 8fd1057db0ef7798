/*
 * Declares the client for the remote module endpoints, all scoped by clientId: it fetches
 * subsystems, menus and the modules a user or role is authorised for. Requests go to the basic
 * platform service under the module path. On failure the fallback ModuleApiFeignImpl returns a
 * failure ReturnResult.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.ModuleApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "moduleFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/module",
        fallback = ModuleApiFeignImpl.class)
public interface ModuleApiFeign {

    @GetMapping("/getModule")
    ReturnResult listSubsystem(@RequestParam("clientId") String clientId, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * Both clientId and parentId are required query parameters; only the token may be null and
     * dropped.
     */
    @GetMapping("/getMenu")
    ReturnResult listMenu(@RequestParam("clientId") String clientId, @RequestParam("parentId") String parentId, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * isTree is passed through as a plain string query parameter. This client does not interpret
     * it, so the shape of the returned module data is decided remotely.
     */
    @GetMapping("/getUserAuthorisationModules")
    ReturnResult findUserAuthorisationModules(@RequestParam("clientId") String clientId, @RequestParam("userName") String userName,
                                              @RequestParam("isTree") String isTree, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/getRoleAuthorisationModules")
    ReturnResult findRoleAuthorisationModules(@RequestParam("roleId") String roleId, @RequestParam("clientId") String clientId,
                                                     @RequestParam("isTree") String isTree, @RequestParam(value = "accessToken", required = false) String access_token);
}
