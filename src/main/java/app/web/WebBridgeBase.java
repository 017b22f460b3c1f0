/*
 * Gives LoginEventHandler a final subclass in the web package that adds no members.
 */
package app.web;

import app.gototop.LoginEventHandler;

public final class WebBridgeBase extends LoginEventHandler {
}
