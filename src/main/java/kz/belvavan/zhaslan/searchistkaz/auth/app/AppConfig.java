package kz.belvavan.zhaslan.searchistkaz.auth.app;

public class AppConfig {
    // Server user login url
    public static String URL_LOGIN = "https://portal.example/login.php";

    // Server user register url
    public static String URL_REGISTER = "https://portal.example/register.php";
    public static String URL_REGISTER_ALMAT = "http://signup-api.example/v1/rest/user/signup";
}
