/*
 * Declares the client for remote organisation queries: lookups by id, region code or user,
 * listings of users and organisations, and walks up to parents or down to children. Requests go
 * under the organization path of the basic platform service. The fallback OrganizationApiFeignImpl
 * returns a failure ReturnResult when a call cannot complete.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.OrganizationApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "organizationFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/organization",
        fallback = OrganizationApiFeignImpl.class)
public interface OrganizationApiFeign {

    @GetMapping("/findOrgById")
    ReturnResult findOrgById(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * enabled is an optional Integer filter; when it is null no enabled parameter is sent.
     */
    @GetMapping("/listUsersByOrg")
    ReturnResult listUsersByOrg(@RequestParam("id") String id, @RequestParam(value = "enabled", required = false) Integer enable, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * Overloads findOrgById with an extra enabled argument but targets /findAllChildrens, so which
     * endpoint a call hits depends on how many arguments it passes.
     */
    @GetMapping("/findAllChildrens")
    ReturnResult findOrgById(@RequestParam("id") String id, @RequestParam(value = "enabled", required = false) Integer enable, @RequestParam(value = "access_token", required = false) String access_token);

    @GetMapping("/listOrgs")
    ReturnResult listOrgs(@RequestParam(value = "enabled", required = false) Integer enable, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * idList travels as a single string, and this client does not split it into separate ids;
     * regionCodes below is handled the same way.
     */
    @GetMapping("/findAllParents")
    ReturnResult findAllParents(@RequestParam("idList") String idList, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/findOrgsByRegionCodes")
    ReturnResult findOrgsByRegionCodes(@RequestParam("regionCodes") String regionCodes, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/findUserGradingOrgs")
    ReturnResult findUserGradingOrgs(@RequestParam("username") String username, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/getScopeByUsername")
    ReturnResult getScopeByUsername(@RequestParam("username") String username, @RequestParam(value = "accessToken", required = false) String access_token);

}
