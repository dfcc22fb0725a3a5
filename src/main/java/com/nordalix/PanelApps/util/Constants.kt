/*
 * Fixed strings and numbers, grouped into nested objects and read by qualified name, such as
 * Constants.APP.ERROR.COUNTRY_CODE. Every member is a const val, so the compiler copies each value
 * into the code that reads it. Callers built against an old value keep it until they are
 * recompiled. Nothing here holds state or needs calls in a set order.
 */
package com.nordalix.PanelApps.util

/**
 * The private constructor means Constants itself can't be created; callers reach only its nested
 * objects, each of which is a singleton.
 */
class Constants private constructor() {

    object APP {
        const val NAME = "PanelApps"
        const val OS = "Android"
        const val FIRST_TIME = "firstTime"
        const val QUE_OPINAS = "queopinas"
        const val QUE_DICES = "quedices"
        const val VOCE_OPINA = "voceopina"
        const val LATE_NOTIFICATION_NAME = "LateNotification"
        /**
         * Language codes are lowercase and the country codes below are uppercase, the casing
         * Locale.getLanguage and Locale.getCountry return. String equality is case-sensitive, so
         * "ES" never equals LANGUAGE_ES.
         */
        const val LANGUAGE_ES = "es"
        const val LANGUAGE_EN = "en"
        const val LANGUAGE_PT = "pt"

        const val COUNTRY_CODE_BR = "BR"
        const val COUNTRY_CODE_CO = "CO"
        const val COUNTRY_CODE_ES = "ES"
        const val COUNTRY_CODE_USA = "US"

        /**
         * Most values are the constant name in lowercase, but LASTNAME_TANGO_ERROR holds
         * "last_tango_error". Search by value when tracing one of these.
         */
        object ERROR {
            const val COUNTRY_CODE = "country_code"
            const val MEDIA_HABITS = "media_habits"
            const val YEARS_USA = "years_usa"
            const val LANGUAGE_HOME = "language_home"
            const val PASSWORD_CONFIRM_ERROR = "password_confirm_error"
            const val PASSWORD_ERROR = "password_error"
            const val PASSWORD_DIFFERENT = "password_different"
            const val LASTNAME_ERROR = "lastname_error"
            const val NAME_ERROR = "name_error"
            const val BIRTHDAY_ERROR = "birthday_error"
            const val STREET_ERROR = "street_error"
            const val CITY_ERROR = "city_error"
            const val STATE_ERROR = "state_error"
            const val ZIPCODE = "zipcode"
            const val CULTURAL_ID = "cultural_id"
            const val LASTNAME_TANGO_ERROR = "last_tango_error"
            const val NAME_TANGO_ERROR = "name_tango_error"
            const val EMAIL_TANGO_ERROR = "email_tango_error"
        }

        object GENDER {
            const val MALE = "Male"
            const val FEMALE = "Female"
        }
    }

    object EVENTS_MAP {
        const val NV = "NewView"
        const val NC = "NotConcluded"
        const val EVENT_MAP = "EventMap"
        const val EVENT_LOG_SP = "EventLogsSP"
        const val SCREEN_MAP = "ScreenMap"
    }

    object EVENT_TYPE_ACTION {
        const val INPUT = "Input"
        const val BUTTON = "Button"
    }

    /**
     * Every value ends in Screen even though the names end in VIEW, and REWARD_CONGRATZ is
     * "RewardFinalScreen", so a name alone doesn't give its string.
     */
    object EVENT_MAP_VIEW {
        const val ACCOUNT_VIEW = "AccountScreen"
        const val FORGOT_VIEW = "ForgotScreen"
        const val HELP_VIEW = "HelpScreen"
        const val LOGIN_VIEW = "LoginScreen"
        const val PROFILE_VIEW = "ProfileScreen"
        const val REGISTER_ONE_VIEW = "RegisterOneScreen"
        const val REGISTER_THREE_VIEW = "RegisterThreeScreen"
        const val REGISTER_TWO_VIEW = "RegisterTwoScreen"
        const val SURVEY_VIEW = "SurveyScreen"
        const val START_VIEW = "StartScreen"
        const val WV_VIEW = "WebViewScreen"
        const val REWARD_ONE_VIEW = "RewardOneScreen"
        const val REWARD_TWO_VIEW = "RewardTwoScreen"
        const val REWARD_PP_VIEW = "RewardPayPalScreen"
        const val REWARD_GC_VIEW = "RewardGiftCardScreen"
        const val REWARD_CONGRATZ = "RewardFinalScreen"
    }

    /**
     * Values often differ from their names: LAST_DAILY_ACCESS is "lastChecked" and
     * FIRST_ACCESS_WITH_ACCOUNT is "first_open". All twenty values are distinct, including the
     * REMOTE_CONFIG_ ones, and a new key must not repeat one of them.
     */
    object SPKeys {
        const val FIRST_ACCESS_WITH_ACCOUNT = "first_open"
        const val LOCATION_STORED = "locationsStored"
        const val LAST_DAILY_ACCESS = "lastChecked"
        const val FIRST_ACCESS_TO_SURVEY_SCREEN = "firstTimeInSF"
        const val PANELIST_ID = "panelistId"
        const val LANGUAGE = "language"
        const val TOKEN_KEY = "tokenkey"
        const val SUBSCRIBE = "subscribe"
        const val ADVERTISING_PARTNER_CODE = "advertisingPartnerCode"
        const val SHOULD_ASK_PROFILE = "shouldAskLocalProfile"
        const val LOGIN_COUNT = "loginCount"
        const val SHOULD_REQUEST_PERMISSION = "shouldAskForPermission"

        const val REMOTE_CONFIG_SERVICE_ENABLE = "service"
        const val REMOTE_CONFIG_FAQ_CHOOSE = "faqv2"
        const val REMOTE_CONFIG_REMOVE_CHECK = "removeCheck"
        const val REMOTE_CONFIG_LOCATION_RULE_SERVICE = "trackGeoLocation"
        const val REMOTE_CONFIG_EVENT_MAP_ENABLE = "eventMap"
        const val REMOTE_CONFIG_COUNTRY_RULE_SERVICE = "country_rule"
        const val REMOTE_CONFIG_LAST_VALID_VERSION = "last_valid_version"
        const val REMOTE_CONFIG_REQUEST_PERMISSION_COUNT = "request_permission_count"
    }

    object PARTNER {
        const val FACEBOOK = "Facebook"
        const val TWITTER = "Twitter"
        const val GOOGLE = "Google AdWords"
    }

    /**
     * Each name containing ATTEMPT holds an event string with "failed" in it, except
     * REGISTRATION_PROCESS_INIT_ATTEMPT, which is "registration_process_started".
     */
    object MixpanelTrackers {
        const val REGISTRATION_PROCESS_INIT_ATTEMPT = "registration_process_started"
        const val REGISTRATION_ATTEMPT = "registration_failed"
        const val REGISTRATION_SUCCEEDED = "registration_succeeded"
        const val LOGIN_ATTEMPT_403 = "login_failed_with_403"
        const val LOGIN_ATTEMPT = "login_failed"
        const val LOGIN_SUCCEEDED = "login_succeeded"
        const val ADD_INCENTIVE_ATTEMPT = "add_incentive_failed"
        const val REDEMPTION_ATTEMPT = "redemption_failed"
        const val SEND_PERMISSIONS_ATTEMPT = "send_permissions_failed"
        const val SURVEY_INIT_ATTEMPT = "survey_start_failed"
        const val FETCH_COUNTRIES_ATTEMPT = "fetch_countries_failed"
        const val FETCH_STATES_ATTEMPT = "fetch_states_failed"
        const val FETCH_CITIES_ATTEMPT = "fetch_cities_failed"
        const val NOTIFICATION_RECEIVED = "notification_received"
        const val APP_OPENED_FROM_NOTIFICATION = "opened_from_notification"
        const val DAILY_ACCESS = "daily_access"
    }

    object POPUP {
        const val INCENTIVE = "incentive"
        const val BONUS = "bonus"
        const val BONUS_INCENTIVE = "bonus_incentive"
    }

    /**
     * Pattern letters are case-sensitive: MM is month, while mm would be minutes. The two patterns
     * differ in both field order and separator, so text written with one doesn't match the other.
     */
    object DATE {
        const val ENGLISH_FORMAT = "yyyy-MM-dd"
        const val BRAZILIAN_FORMAT = "dd/MM/yyyy"
    }

    object NotificationType {
        const val DEFAULT = "default"
        const val SILENT_GET_DATA = "silent_get_data"
        const val QUICK_SURVEY_AVAILABLE = "quick_survey_available"
    }

    /**
     * One method can appear in three forms that are spelled differently. TANGO, for example, is
     * code 5, display name "GiftCard" and server name "tango". CHECK_CODE is the only code with no
     * string in either form.
     */
    object REDEEM_METHOD {
        const val PAYPAL_CODE = 1
        const val WESTERN_UNION_CODE = 2
        const val CHECK_CODE = 3
        const val TANGO_CODE = 5
        const val TREMENDOUS_CODE = 6

        const val PAYPAL = "PayPal"
        const val WESTERN_UNION = "WesternUnion"
        const val TANGO = "GiftCard"
        const val TREMENDOUS = "Tremendous"

        /**
         * Server strings use lowercase or camel case unlike the display names above, and an
         * exact-match comparison fails on "WesternUnion" against "westernUnion".
         */
        object SERVER_NAME {
            const val PAYPAL = "paypal"
            const val WESTERNUNION = "westernUnion"
            const val TANGO = "tango"
            const val TREMENDOUS = "tremendous"
        }
    }
}
