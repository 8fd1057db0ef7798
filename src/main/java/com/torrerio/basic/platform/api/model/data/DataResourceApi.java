/*
 * Carries six string fields, each null until set, with plain getters and setters.
 * AccountApiFeignTest expects the JSON body received for it to hold these six names and their
 * values and nothing else.
 */
package com.torrerio.basic.platform.api.model.data;

/**
 * A data resource, sent as the JSON body of DataResourceApiFeign.saveDataResource.
 */
public class DataResourceApi {
    /**
     * The fallback test sends a fresh instance with every field still null, since that call never
     * reaches a server.
     */
    private String id;
    private String code;
    private String clientId;
    private String type;
    private String typeName;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
