package com.torrerio.basic.platform.api.model.data;

/**
 * A data authority, sent as the JSON body of DataResourceApiFeign.saveDataAuthority.
 */
public class DataAuthorityApiDTO {
    /**
     * ExampleApplication leaves id unset, so it stays null in what it sends.
     */
    private String id;
    private String resourceType;
    private String resourceCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }
}
