/*
 * The common base of the museum pass and card types; it adds no fields of its own.
 */
package com.talvafen.app.data.remote.pass;

public class BasePass {
}
