package mellevo.Mellevo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "mellevo.Mellevo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final String BUILD_COMMIT_HASH = "1b30fa";
  public static final String BUILD_COMMIT_TAGS = "carshare/r/16.16.0";
  public static final String BUILD_TIMESTAMP = "20240513";
  public static final String BUILD_HOST_NAME = "root";
  public static final String BUILD_BRANCH_NAME = "HEAD";
  public static final String VERSION_NAME = "16.16.0-24268_live-release";
  public static final String VISIBLE_VERSION_NAME = "16.16.0";
  public static final int VERSION_CODE = 24268;
  public static final boolean ENABLE_SIM_CARD_BLOCK = Boolean.parseBoolean("true");
  public static final boolean QUALIFY = Boolean.parseBoolean("false");
  public static final String SERVER_ADDRESS_BIKE = "https://apis.carshare.example/carshare-bike/";
  public static final String SERVER_ADDRESS_BUSINESSWEB = "https://business.carshare.example/";
  public static final String SERVER_ADDRESS_CERTIFICATE = "https://certificate.carshare.example/";
  public static final String SERVER_ADDRESS_CONFIG = "https://config.carshare.example/";
  public static final String SERVER_ADDRESS_PAIRING = "https://pairing-api.carshare.example/v1/";
  public static final String SERVER_ADDRESS_PAIRINGWEB = "https://frontend-pairing.carshare.example/";
  public static final String SERVER_ADDRESS_RND = "https://apis.carshare.example/v4/";
  public static final String SERVER_ADDRESS_RND_V5 = "https://apis.carshare.example/v5/";
  public static final String SERVER_ADDRESS_STAY_RESERVATION_WEB = "https://stay-reservation-frontend.carshare.example/";
  public static final String SERVER_ADDRESS_TRAIN_RESERVATION_WEB = "https://frontend-train-reservation.carshare.example/";
  public static final String SERVER_ADDRESS_WEB2 = "https://app-v4.carshare.example/";
  public static final String SERVER_ADDRESS_WEB4 = "https://frontend.carshare.example/";
}
