/*
 * Privacy dialog type that inherits all behavior from RefreshRepository unchanged.
 */
package app.privacy;

import app.gototop.RefreshRepository;

public final class DefaultPrivacyDialog extends RefreshRepository {
}
