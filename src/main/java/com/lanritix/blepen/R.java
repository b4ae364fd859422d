package com.lanritix.blepen;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755046;
        public static final int str_expired_invalidation = 2131755407;
        public static final int str_not_valid = 2131755408;
        public static final int str_request_cancel = 2131755409;
        public static final int str_request_confirm = 2131755410;
        public static final int str_request_location = 2131755411;
        public static final int str_request_location_not_granted = 2131755412;
        public static final int str_valid_day = 2131755413;
        public static final int validate_exception = 2131755467;

        private string() {
        }
    }
}
