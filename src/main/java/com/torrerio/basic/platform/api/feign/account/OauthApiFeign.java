package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.OauthApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "oauthFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/oauth",
        fallback = OauthApiFeignImpl.class)
public interface OauthApiFeign {

    @PostMapping("/getAccessToken")
    ReturnResult getAccessToken(@RequestParam(value = "grantType") String grant_type, @RequestParam(value = "clientId", required = false) String client_id,
                                @RequestParam(value = "clientSecret", required = false) String client_secret, @RequestParam(value = "username", required = false) String username,
                                @RequestParam(value = "password", required = false) String password);

    @PostMapping("/refreshToken")
    ReturnResult refreshToken(@RequestParam(value = "clientId", required = false) String client_id, @RequestParam(value = "clientSecret", required = false) String client_secret,
                              @RequestParam(value = "rst") String refresh_token);

    @PostMapping("/getSm4")
    ReturnResult getSm4(@RequestParam(value = "grantType") String grant_type, @RequestParam(value = "clientId", required = false) String client_id,
                        @RequestParam(value = "clientSecret", required = false) String client_secret, @RequestParam(value = "username", required = false) String username,
                        @RequestParam(value = "password", required = false) String password);

    @PostMapping("/encrypt")
    ReturnResult encrypt(@RequestParam(value = "parameters") String parameters, @RequestParam(value = "type", required = false) String type);
}
