/*
 * Holds a reply listing the person's catalogs, along with the usual acknowledge flag, message and
 * request id. Gson fills the fields by reflection using their names, except where a field is
 * renamed.
 */
package com.talvafen.app.data.response;

import com.google.gson.annotations.SerializedName;
import com.talvafen.app.data.remote.Catalog;

import java.util.List;

public class PersonCatalogListResponse {

    private Boolean acknowledge;
    /**
     * Read from the JSON key personCatalogList. It is null, not empty, when the key is missing, so
     * check it before iterating.
     */
    @SerializedName("personCatalogList")
    private List<Catalog> catalogList;
    private String message;
    private String requestId;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public List<Catalog> getCatalogList() {
        return catalogList;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setCatalogList(List<Catalog> catalogList) {
        this.catalogList = catalogList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
