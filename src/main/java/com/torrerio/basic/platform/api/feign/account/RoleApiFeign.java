/*
 * Declares the client for remote role queries under the role path of the basic platform service:
 * role detail, enabled users of a role, all roles, and a role's grading organisations.
 * RoleApiFeignImpl is named as the fallback. Each method takes an optional access token sent as
 * the accessToken query parameter.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.RoleApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "roleFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/role",
        fallback = RoleApiFeignImpl.class)
public interface RoleApiFeign {


    @GetMapping("/getRoleDetail")
    ReturnResult getRoleDetail(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/listEnableUsersByRoleId")
    ReturnResult listEnableUsersByRoleId(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * Sends only the optional token, so with a null token the request carries no query parameters
     * at all.
     */
    @GetMapping("/getAllRoleList")
    ReturnResult getAllRoleList(@RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/findGradingOrgs")
    ReturnResult findGradingOrgs(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

}
