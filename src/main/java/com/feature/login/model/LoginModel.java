package com.feature.login.model;

import app.gototop.RefreshRepository;

/**
 * Model of the login home page (LoginHomeVM): the shared requests of RefreshRepository. The page
 * sends none of its own; WeChat sign-in and phone login leave it for their own screens.
 */
public class LoginModel extends RefreshRepository {
}
