/*
 * Implements UserApiFeign as a Spring component whose three methods ignore the username,
 * authorization and token they are given and make no call. Each one logs an error and returns a
 * ReturnResult failure.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.UserApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Logs an error and returns a failure result for every user API call.
 */
@Component
public class UserApiFeignImpl implements UserApiFeign {
    private static final Logger logger = LoggerFactory.getLogger(UserApiFeignImpl.class);

    @Override
    public ReturnResult getCurrentUser(String authorization, String accessToken) {
        // The logged text and the failure message are the same literal, so the result's message
        // can be matched to the log line.
        logger.error("获取当前用户信息失败！");
        return ReturnResult.failure("获取当前用户信息失败！");
    }

    @Override
    public ReturnResult allUsersDetail(String authorization, String accessToken) {
        logger.error("获取所有用户信息失败！");
        return ReturnResult.failure("获取所有用户信息失败！");
    }

    @Override
    public ReturnResult getUserDetailByUsername(String username, String authorization, String accessToken) {
        logger.error("根据用户名获取用户信息失败！");
        return ReturnResult.failure("根据用户名获取用户信息失败！");
    }
}
