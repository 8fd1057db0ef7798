/*
 * Declares an HTTP client for the basic platform service's data resource and data authority
 * endpoints. Each method call becomes a GET or POST request, and the remote reply is mapped to a
 * ReturnResult. Every method except the first save takes an optional access token, sent as the
 * accessToken query parameter and left out when null. When a call fails and fallback support is
 * enabled, the matching method of DataResourceApiFeignImpl supplies a failure result instead.
 */
package com.torrerio.basic.platform.api.feign.account;

import com.torrerio.basic.platform.api.feign.account.impl.DataResourceApiFeignImpl;
import com.torrerio.basic.platform.api.model.base.ReturnResult;
import com.torrerio.basic.platform.api.model.data.DataAuthorityApiDTO;
import com.torrerio.basic.platform.api.model.data.DataResourceApi;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from app.services.basic-platform and defaults to basic-platform. The path
 * prefix comes from app.services.basic-platform-path and defaults to empty. The contextId keeps
 * this client's bean separate from the other clients that share the same service name.
 */
@Component
@FeignClient(contextId = "dataResourceFeignClient",
        name = "${app.services.basic-platform:basic-platform}",
        path = "${app.services.basic-platform-path:}/basic-platform/dataResource",
        fallback = DataResourceApiFeignImpl.class)
public interface DataResourceApiFeign {

    /**
     * Sends code, clientId and type as required query parameters with no body; typeName, desc and
     * the token are left out of the URL when null. With the default empty prefix this resolves to
     * /basic-platform/dataResource/save.
     */
    @PostMapping("/save")
    ReturnResult saveDataResource(@RequestParam("code") String code, @RequestParam("clientId") String clientId,
                                  @RequestParam("type") String type, @RequestParam(value = "typeName", required = false) String typeName,
                                  @RequestParam(value = "desc", required = false) String desc, @RequestParam(value = "accessToken", required = false) String access_token);

    @PostMapping("/dataResource/delete")
    ReturnResult deleteDataResource(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    @PostMapping("/dataResource/save")
    ReturnResult saveDataResource(@RequestBody DataResourceApi dataResourceApi, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * Paths are joined onto the client path as written, so with an empty prefix property this
     * resolves to /basic-platform/dataResource/dataResource/getById. The overload below, which
     * takes type and code, goes to .../getByType instead.
     */
    @GetMapping("/dataResource/getById")
    ReturnResult getDataResource(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/dataResource/getByType")
    ReturnResult getDataResource(@RequestParam("type") String type, @RequestParam("code") String code, @RequestParam(value = "accessToken", required = false) String access_token);

    /**
     * The DTO is serialized as the JSON request body, while the token stays in the query string.
     */
    @PostMapping("/dataAuthority/save")
    ReturnResult saveDataAuthority(@RequestBody DataAuthorityApiDTO dto, @RequestParam(value = "accessToken", required = false) String access_token);

    @PostMapping("/dataAuthority/delete")
    ReturnResult deleteAuthority(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/dataAuthority/findById")
    ReturnResult findById(@RequestParam("id") String id, @RequestParam(value = "accessToken", required = false) String access_token);

    @GetMapping("/dataAuthority/list")
    ReturnResult list(@RequestParam("resourceType") String resourceType, @RequestParam("resourceCode") String resourceCode, @RequestParam(value = "accessToken", required = false) String access_token);
}
