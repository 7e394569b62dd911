/*
 * Another BasePass subtype with no members beyond those it inherits.
 */
package com.talvafen.app.data.remote.pass;

public class MuseumPass extends BasePass{
}
