/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.talvafen.app.model;

public class EmptyModel {
}
