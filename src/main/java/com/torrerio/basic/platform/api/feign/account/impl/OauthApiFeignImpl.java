/*
 * Supplies the fallback for OauthApiFeign. For each token, refresh, Sm4 and encrypt call it logs a
 * fixed message at error level and returns ReturnResult.failure with that text. Credentials passed
 * in are neither logged nor returned.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.OauthApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OauthApiFeignImpl implements OauthApiFeign {
    private static final Logger logger = LoggerFactory.getLogger(OauthApiFeignImpl.class);

    /**
     * A failed token request yields a failure result carrying no token, so callers must check the
     * result before reading a token from it.
     */
    @Override
    public ReturnResult getAccessToken(String grant_type, String client_id, String client_secret, String username, String password) {
        logger.error("获取token信息失败！");
        return ReturnResult.failure("获取token信息失败！");
    }

    @Override
    public ReturnResult refreshToken(String client_id, String client_secret, String refresh_token) {
        logger.error("刷新token获取token信息失败！");
        return ReturnResult.failure("刷新token获取token信息失败！");
    }

    @Override
    public ReturnResult getSm4(String grant_type, String client_id, String client_secret, String username, String password) {
        logger.error("获取加密信息失败！");
        return ReturnResult.failure("获取加密信息失败！");
    }

    @Override
    public ReturnResult encrypt(String parameters, String type) {
        logger.error("获取token信息失败！");
        return ReturnResult.failure("获取token信息失败！");
    }
}
