/*
 * A picture of a museum section; the app reads none of its fields.
 */
package com.talvafen.app.data.remote;

public class SectionPicture {
}
