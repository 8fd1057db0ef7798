/*
 * Declares the client for remote user endpoints: the current user, details of all users, and a
 * single user looked up by username. Each method can carry credentials in two ways, an optional
 * Authorization header and an optional accessToken query parameter. Either is left out when null,
 * so a caller may pass whichever it holds. UserApiFeignImpl is named as the fallback.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.UserApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "userFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/user",
        fallback = UserApiFeignImpl.class)
public interface UserApiFeign {


    @GetMapping("/getUserInfo")
    ReturnResult getCurrentUser(@RequestHeader(value = "Authorization", required = false) String authorization, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/allUsersDetail")
    ReturnResult allUsersDetail(@RequestHeader(value = "Authorization", required = false) String authorization, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * username is required and sent as a query parameter alongside the optional header and token.
     */
    @GetMapping("/getUserDetailByUsername")
    ReturnResult getUserDetailByUsername(@RequestParam("username") String username, @RequestHeader(value = "Authorization", required = false) String authorization, @RequestParam(value = "accessToken", required = false) String access_token);

}
