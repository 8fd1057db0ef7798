/*
 * Implements RoleApiFeign as a Spring component whose four methods ignore their id and token
 * arguments and make no remote call. Each one only writes an error line and returns
 * ReturnResult.failure, so callers get a failure value rather than an exception.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.RoleApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Logs an error and returns a failure result for every role API call.
 */
@Component
public class RoleApiFeignImpl implements RoleApiFeign {
    /**
     * Static, so one logger named after this class serves every method and every instance.
     */
    private static final Logger logger = LoggerFactory.getLogger(RoleApiFeignImpl.class);

    @Override
    public ReturnResult getRoleDetail(String id, String accessToken) {
        // The log line and the failure message carry the same text, so a caller's failure can be
        // matched to the log.
        logger.error("根据id获取角色信息失败！");
        return ReturnResult.failure("根据id获取角色信息失败！");
    }

    @Override
    public ReturnResult listEnableUsersByRoleId(String id, String accessToken) {
        logger.error("获取角色下全部用户信息失败！");
        return ReturnResult.failure("获取角色下全部用户信息失败！");
    }

    @Override
    public ReturnResult getAllRoleList(String accessToken) {
        logger.error("获取所有角色信息失败！");
        return ReturnResult.failure("获取所有角色信息失败！");
    }

    @Override
    public ReturnResult findGradingOrgs(String id, String accessToken) {
        logger.error("获取角色可管理的组织信息失败！");
        return ReturnResult.failure("获取角色可管理的组织信息失败！");
    }
}
