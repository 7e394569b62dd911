/*
 * Serializable, mutable record of a report's location, beacon, catalog, user and message.
 * getException turns the current values into an exception whose message lists all five fields as
 * labelled lines.
 */
package com.talvafen.app.util;

import java.io.Serializable;

public class Report implements Serializable {

    private String beacon;
    private String location;
    private String message;
    private String catalog;
    private String user;

    /**
     * The message is not set here and stays null until setMessage is called. Note that the
     * argument order differs from ReportException's constructor.
     */
    public Report(String location, String beacon, String catalog, String user) {

        this.location = location;
        this.beacon = beacon;
        this.catalog = catalog;
        this.user = user;
    }

    public String getBeacon() {
        return beacon;
    }

    public String getCatalog() {
        return catalog;
    }

    public ReportException getException() {
        // Each call creates a new exception from the field values at that moment.
        return new ReportException(message, location, beacon, catalog, user);
    }

    public String getLocation() {
        return location;
    }

    public String getMessage() {
        return message;
    }

    public String getUser() {
        return user;
    }

    public void setBeacon(String beacon) {
        this.beacon = beacon;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public static class ReportException extends Exception {

        public ReportException(String message, String location, String beacon, String catalog, String user) {

            // Each label is on its own line, followed by the value, in the order Message, User,
            // Location, Beacon, Catalog. A null value prints as "null".
            super(
                    "Message: " + "\n" + message +
                            "\n" + "User: " + "\n" + user +
                            "\n" + "Location: " + "\n" + location +
                            "\n" + "Beacon: " + "\n" + beacon +
                            "\n" + "Catalog: " + "\n" + catalog
            );
        }
    }
}
