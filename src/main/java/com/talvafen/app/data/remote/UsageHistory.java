/*
 * Plain holder for one usage record: a catalog description, a free-text description, a section
 * name and a timestamp. It has no JSON annotations or parsing code of its own.
 */
package com.talvafen.app.data.remote;

public class UsageHistory {

    private String catalogDesc;
    private String description;
    private String sectionName;
    /**
     * Boxed Long, so dated may be null and must be checked before unboxing.
     */
    private Long dated;

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public Long getDated() {
        return dated;
    }

    public String getDescription() {
        return description;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setDated(Long dated) {
        this.dated = dated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
