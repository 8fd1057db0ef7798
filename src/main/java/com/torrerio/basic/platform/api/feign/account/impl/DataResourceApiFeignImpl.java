/*
 * Supplies the fallback for DataResourceApiFeign. Every method ignores its arguments, writes an
 * error log line and returns ReturnResult.failure with a fixed message naming a data resource or
 * data authority operation. Callers therefore get a failure result rather than an exception when
 * the remote call cannot complete, and must check the ReturnResult to tell the two apart. The
 * class is a Spring component, so it exists as a bean that Feign can use as the fallback.
 */
package com.torrerio.basic.platform.api.feign.account.impl;

import com.torrerio.basic.platform.api.feign.account.DataResourceApiFeign;
import com.torrerio.basic.platform.api.model.base.ReturnResult;
import com.torrerio.basic.platform.api.model.data.DataAuthorityApiDTO;
import com.torrerio.basic.platform.api.model.data.DataResourceApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DataResourceApiFeignImpl implements DataResourceApiFeign {
    private static final Logger logger = LoggerFactory.getLogger(DataResourceApiFeignImpl.class);


	/**
	 * Neither the logged message nor the result includes the arguments or the underlying error, so
	 * the log shows only which operation failed.
	 */
	@Override
    public ReturnResult saveDataResource(String code, String clientId, String type, String typeName, String desc, String access_token) {
        logger.error("获取数据资源失败");
        return ReturnResult.failure("获取数据资源失败！");
    }

    @Override
    public ReturnResult deleteDataResource(String id, String access_token) {
        logger.error("删除数据资源失败");
        return ReturnResult.failure("删除数据资源失败！");
    }

    @Override
    public ReturnResult saveDataResource(DataResourceApi dataResourceApi, String access_token) {
        logger.error("保存数据资源失败");
        return ReturnResult.failure("保存数据资源失败！");
    }

    @Override
    public ReturnResult getDataResource(String id, String access_token) {
        logger.error("获取数据资源失败");
        return ReturnResult.failure("获取数据资源失败！");
    }

    @Override
    public ReturnResult getDataResource(String type, String code, String access_token) {
        logger.error("获取数据资源失败");
        return ReturnResult.failure("获取数据资源失败！");
    }

    /**
     * Applies to authority writes as well as reads: a failed save reports failure rather than
     * silently succeeding.
     */
    @Override
    public ReturnResult saveDataAuthority(DataAuthorityApiDTO dto, String access_token) {
        logger.error("保存数据权限失败");
        return ReturnResult.failure("保存数据权限失败！");
    }

    @Override
    public ReturnResult deleteAuthority(String id, String access_token) {
        logger.error("删除数据权限失败");
        return ReturnResult.failure("删除数据权限失败！");
    }

    /**
     * findById and list share the same message, so the text alone does not tell these two failures
     * apart.
     */
    @Override
    public ReturnResult findById(String id, String access_token) {
        logger.error("获取数据权限失败");
        return ReturnResult.failure("获取数据权限失败！");
    }

    @Override
    public ReturnResult list(String resourceType, String resourceCode, String access_token) {
        logger.error("获取数据权限失败");
        return ReturnResult.failure("获取数据权限失败！");
    }
}
