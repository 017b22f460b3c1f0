/*
 * Gives RefreshRepository a final subclass in the web package that adds no members of its own.
 */
package app.web;

import app.gototop.RefreshRepository;

public final class WebBridgeSupport extends RefreshRepository {
}
