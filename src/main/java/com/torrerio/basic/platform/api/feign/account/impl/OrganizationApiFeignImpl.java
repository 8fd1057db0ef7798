/*
 * Supplies the fallback for OrganizationApiFeign. Each method writes an error log and returns
 * ReturnResult.failure with a fixed message describing the organisation query that failed. No
 * method reads its arguments, so the same result comes back whatever id, username or filter is
 * passed.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.OrganizationApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrganizationApiFeignImpl implements OrganizationApiFeign {
    private static final Logger logger = LoggerFactory.getLogger(OrganizationApiFeignImpl.class);

    @Override
    public ReturnResult findOrgById(String id, String access_token) {
        logger.error("根据ID获取组织机构信息失败！");
        return ReturnResult.failure("根据ID获取组织机构信息失败！");
    }

    @Override
    public ReturnResult listUsersByOrg(String id, Integer enable, String access_token) {
        logger.error("查找组织机构下所有用户信息失败！");
        return ReturnResult.failure("查找组织机构下所有用户信息失败！");
    }

    /**
     * Fallback for the findOrgById overload that takes an enabled argument and targets the child
     * organisations endpoint. Its message refers to direct subordinate organisations rather than a
     * lookup by id.
     */
    @Override
    public ReturnResult findOrgById(String id, Integer enable, String access_token) {
        logger.error("查找直接下级组织机构信息失败！");
        return ReturnResult.failure("查找直接下级组织机构信息失败！");
    }

    @Override
    public ReturnResult listOrgs(Integer enable, String access_token) {
        logger.error("获取所有组织机构信息失败！");
        return ReturnResult.failure("获取所有组织机构信息失败！");
    }

    @Override
    public ReturnResult findAllParents(String idList, String access_token) {
        logger.error("查找所有上级组织机构信息失败！");
        return ReturnResult.failure("查找所有上级组织机构信息失败！");
    }

    @Override
    public ReturnResult findOrgsByRegionCodes(String regionCodes, String access_token) {
        logger.error("根据区域编码查找组织机构信息失败！");
        return ReturnResult.failure("根据区域编码查找组织机构信息失败！");
    }

    @Override
    public ReturnResult findUserGradingOrgs(String username, String access_token) {
        logger.error("根据用户名查找用户所在的 grading 组织机构信息失败！");
        return ReturnResult.failure("根据用户名查找用户所在的 grading 组织机构信息失败！");
    }

    /**
     * Returns a failure result instead of an empty scope, so a failed call is not read as a user
     * with no manageable organisations.
     */
    @Override
    public ReturnResult getScopeByUsername(String username, String access_token) {
        logger.error("查询用户类型以及可管理组织（定制接口）信息失败！");
        return ReturnResult.failure("查询用户类型以及可管理组织（定制接口）信息失败！");
    }


}
