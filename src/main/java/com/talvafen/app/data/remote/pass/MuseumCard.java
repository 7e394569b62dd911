/*
 * A BasePass subtype that adds no fields or methods of its own.
 */
package com.talvafen.app.data.remote.pass;

public class MuseumCard extends BasePass{
}
