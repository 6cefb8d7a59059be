/*
 * Holds integer ids of string resources, which Android code resolves to text for the current
 * locale through the Resources API.
 */
package com.norrodor.fm;

public final class R$string {
    public static final int agree_and_proceed = 2131951649;

    public static final int app_name = 2131951667;

    public static final int disagree_and_quit = 2131951829;

    public static final int privacy_policy_content = 2131952187;

    public static final int privacy_policy_link = 2131952188;

    public static final int privacy_policy_title = 2131952189;

    public static final int user_agreement_and_privacy_policy = 2131952337;

    public static final int user_agreement_content = 2131952338;

    public static final int user_agreement_link = 2131952339;

    public static final int user_agreement_title = 2131952340;

    public static final int welcome_desc = 2131952356;

    /**
     * Private so the class is used only through its static constants and never instantiated.
     */
    private R$string() {
    }
}
