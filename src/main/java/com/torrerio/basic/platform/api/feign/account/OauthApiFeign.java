/*
 * Declares the client for the remote OAuth endpoints: obtaining and refreshing tokens, fetching an
 * Sm4 value, and encrypting parameters. The first three post form-urlencoded bodies whose fields
 * are the @RequestPart parameters, while encrypt sends its values as query parameters. No method
 * here takes an access token parameter. Failures fall back to OauthApiFeignImpl.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.OauthApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

@Component
@FeignClient(contextId = "oauthFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/oauth",
        fallback = OauthApiFeignImpl.class)
public interface OauthApiFeign {

    /**
     * Only grantType is required. The client id, secret, username and password are optional
     * fields, and each is left out when null.
     */
    @PostMapping(value = "/getAccessToken", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    ReturnResult getAccessToken(@RequestPart(value = "grantType") String grant_type, @RequestPart(value = "clientId", required = false) String client_id,
                                @RequestPart(value = "clientSecret", required = false) String client_secret, @RequestPart(value = "username", required = false) String username,
                                @RequestPart(value = "password", required = false) String password);

    /**
     * The refresh token is sent in the field named rst, and client credentials are optional
     * fields.
     */
    @PostMapping(value = "/refreshToken", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    ReturnResult refreshToken(@RequestPart(value = "clientId", required = false) String client_id, @RequestPart(value = "clientSecret", required = false) String client_secret,
                              @RequestPart(value = "rst") String refresh_token);

    /**
     * Posts the same field set as getAccessToken, but to /getSm4.
     */
    @PostMapping(value = "/getSm4", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    ReturnResult getSm4(@RequestPart(value = "grantType") String grant_type, @RequestPart(value = "clientId", required = false) String client_id,
                        @RequestPart(value = "clientSecret", required = false) String client_secret, @RequestPart(value = "username", required = false) String username,
                        @RequestPart(value = "password", required = false) String password);

    /**
     * Declares no form content type, so parameters and the optional type go in the query string.
     */
    @PostMapping("/encrypt")
    ReturnResult encrypt(@RequestParam(value = "parameters") String parameters, @RequestParam(value = "type", required = false) String type);
}
