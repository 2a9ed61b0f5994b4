package kr.mellevo.protocol;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int app_name_api2_model = 2132017433;

        public static int app_name_lib_annotation = 2132017436;

        public static int feature_name = 2132018140;

    }
}
