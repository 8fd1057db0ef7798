/*
 * Supplies the fallback for ModuleApiFeign. Each method logs a fixed error and returns
 * ReturnResult.failure with the same text, covering subsystem, menu, user permission and role
 * permission lookups. None of the arguments, including clientId and the token, are used.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.ModuleApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ModuleApiFeignImpl implements ModuleApiFeign {
    private static final Logger logger = LoggerFactory.getLogger(ModuleApiFeignImpl.class);


	@Override
    public ReturnResult listSubsystem(String clientId, String access_token) {
        logger.error("获取子系统失败！");
        return ReturnResult.failure("获取子系统失败！");
    }

    @Override
    public ReturnResult listMenu(String clientId, String parentId, String access_token) {
        logger.error("获取菜单失败！");
        return ReturnResult.failure("获取菜单失败！");
    }

    /**
     * Returns a failure result rather than an empty module list, so callers can tell an
     * unreachable service apart from a user with no authorised modules.
     */
    @Override
    public ReturnResult findUserAuthorisationModules(String clientId, String userName, String isTree, String access_token) {
        logger.error("获取用户权限失败！");
        return ReturnResult.failure("获取用户权限失败！");
    }

    @Override
    public ReturnResult findRoleAuthorisationModules(String roleId, String clientId, String isTree, String access_token) {
        logger.error("获取角色权限失败！");
        return ReturnResult.failure("获取角色权限失败！");
    }

}
