package co.belvirex.app.search;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int zxing_framing_rect_height = 0x72010000;

    public static final int zxing_framing_rect_width = 0x72010001;

    public static final int zxing_possible_result_points = 0x72010002;

    public static final int zxing_preview_scaling_strategy = 0x72010003;

    public static final int zxing_result_view = 0x72010004;

    public static final int zxing_scanner_layout = 0x72010005;

    public static final int zxing_use_texture_view = 0x72010006;

    public static final int zxing_viewfinder_laser = 0x72010007;

    public static final int zxing_viewfinder_mask = 0x72010008;

    private attr() {
    }
  }

  public static final class color {
    public static final int zxing_custom_possible_result_points = 0x72020000;

    public static final int zxing_custom_result_view = 0x72020001;

    public static final int zxing_custom_viewfinder_laser = 0x72020002;

    public static final int zxing_custom_viewfinder_mask = 0x72020003;

    public static final int zxing_possible_result_points = 0x72020004;

    public static final int zxing_result_view = 0x72020005;

    public static final int zxing_status_text = 0x72020006;

    public static final int zxing_transparent = 0x72020007;

    public static final int zxing_viewfinder_laser = 0x72020008;

    public static final int zxing_viewfinder_mask = 0x72020009;

    private color() {
    }
  }

  public static final class drawable {
    public static final int background_round_corners_wild_sand = 0x72030000;

    public static final int bg_fill_round_corner = 0x72030001;

    public static final int bg_stroke_round_corner = 0x72030002;

    public static final int bg_stroke_round_corner_disabled = 0x72030003;

    public static final int ic_down_arrow = 0x72030004;

    public static final int top_corners_rounded_bg = 0x72030005;

    public static final int white_corner_bg = 0x72030006;

    private drawable() {
    }
  }

  public static final class id {
    public static final int actionsCard = 0x72040000;

    public static final int activeFilters = 0x72040001;

    public static final int amount = 0x72040002;

    public static final int anchorsLayout = 0x72040003;

    public static final int applyButton = 0x72040004;

    public static final int arrowImageView = 0x72040005;

    public static final int backImageView = 0x72040006;

    public static final int barButton = 0x72040007;

    public static final int barcodeScannerLayout = 0x72040008;

    public static final int barcodeView = 0x72040009;

    public static final int buttonLayout = 0x7204000a;

    public static final int cardView = 0x7204000b;

    public static final int cartIconView = 0x7204000c;

    public static final int centerCrop = 0x7204000d;

    public static final int clearButton = 0x7204000e;

    public static final int closeButton = 0x7204000f;

    public static final int closeDialogImageView = 0x72040010;

    public static final int closeImageView = 0x72040011;

    public static final int collectionsRecommendationsView = 0x72040012;

    public static final int container = 0x72040013;

    public static final int containerScrollView = 0x72040014;

    public static final int ctrContainer = 0x72040015;

    public static final int divider = 0x72040016;

    public static final int dividerView = 0x72040017;

    public static final int errorState = 0x72040018;

    public static final int errorStateSearch = 0x72040019;

    public static final int featureDescriptionTextView = 0x7204001a;

    public static final int feedDescriptionTextView = 0x7204001b;

    public static final int filterBy = 0x7204001c;

    public static final int filterOptions = 0x7204001d;

    public static final int fitCenter = 0x7204001e;

    public static final int fitXY = 0x7204001f;

    public static final int itemNameTextView = 0x72040020;

    public static final int itemPriceTextView = 0x72040021;

    public static final int name = 0x72040022;

    public static final int photoImageView = 0x72040023;

    public static final int photoSearchLayout = 0x72040024;

    public static final int popup = 0x72040025;

    public static final int productImageImageView = 0x72040026;

    public static final int productListToolbar = 0x72040027;

    public static final int productsRecyclerView = 0x72040028;

    public static final int progress = 0x72040029;

    public static final int progressIndicator = 0x7204002a;

    public static final int recyclerView = 0x7204002b;

    public static final int replaceImageLayout = 0x7204002c;

    public static final int rootLayout = 0x7204002d;

    public static final int rvRelatedCategories = 0x7204002e;

    public static final int searchBar = 0x7204002f;

    public static final int searchEmptyStateView = 0x72040030;

    public static final int searchProductsRecyclerView = 0x72040031;

    public static final int searchRecommendationsView = 0x72040032;

    public static final int selectPhotoButton = 0x72040033;

    public static final int selected = 0x72040034;

    public static final int selectedBox = 0x72040035;

    public static final int selectedMarker = 0x72040036;

    public static final int separator = 0x72040037;

    public static final int sortBottomSheet = 0x72040038;

    public static final int sortByTextView = 0x72040039;

    public static final int sortListView = 0x7204003a;

    public static final int sortSpinner = 0x7204003b;

    public static final int sortTitle = 0x7204003c;

    public static final int tabLayout = 0x7204003d;

    public static final int takePhotoButton = 0x7204003e;

    public static final int title = 0x7204003f;

    public static final int titleTextView = 0x72040040;

    public static final int toolbar = 0x72040041;

    public static final int tvCategory = 0x72040042;

    public static final int zxing_back_button = 0x72040043;

    public static final int zxing_barcode_scanner = 0x72040044;

    public static final int zxing_barcode_surface = 0x72040045;

    public static final int zxing_camera_closed = 0x72040046;

    public static final int zxing_camera_error = 0x72040047;

    public static final int zxing_decode = 0x72040048;

    public static final int zxing_decode_failed = 0x72040049;

    public static final int zxing_decode_succeeded = 0x7204004a;

    public static final int zxing_possible_result_points = 0x7204004b;

    public static final int zxing_preview_failed = 0x7204004c;

    public static final int zxing_prewiew_size_ready = 0x7204004d;

    public static final int zxing_status_view = 0x7204004e;

    public static final int zxing_viewfinder_view = 0x7204004f;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_barcode_scanner = 0x72050000;

    public static final int activity_photo_search = 0x72050001;

    public static final int activity_photo_search_results = 0x72050002;

    public static final int activity_products_list = 0x72050003;

    public static final int activity_search = 0x72050004;

    public static final int filter_dialog_bottom_sheet = 0x72050005;

    public static final int item_product_search = 0x72050006;

    public static final int item_related_categories = 0x72050007;

    public static final int item_sort_search = 0x72050008;

    public static final int item_spinner_selected = 0x72050009;

    public static final int sort_bottom_sheet_layout = 0x7205000a;

    public static final int view_holder_filter = 0x7205000b;

    public static final int view_holder_filter_category = 0x7205000c;

    public static final int view_photo_search_embedded_popup = 0x7205000d;

    public static final int zxing_barcode_scanner = 0x7205000e;

    public static final int zxing_capture = 0x7205000f;

    private layout() {
    }
  }

  public static final class raw {
    public static final int zxing_beep = 0x72060000;

    private raw() {
    }
  }

  public static final class string {
    public static final int zxing_app_name = 0x72070000;

    public static final int zxing_button_ok = 0x72070001;

    public static final int zxing_msg_camera_framework_bug = 0x72070002;

    public static final int zxing_msg_default_status = 0x72070003;

    private string() {
    }
  }

  public static final class style {
    public static final int zxing_CaptureTheme = 0x72080000;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] zxing_camera_preview = { 0x72010000, 0x72010001, 0x72010003, 0x72010006 };

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_framing_rect_height}
     * attribute's value can be found in the {@link #zxing_camera_preview} array.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 0;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_framing_rect_width}
     * attribute's value can be found in the {@link #zxing_camera_preview} array.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_width = 1;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_preview_scaling_strategy}
     * attribute's value can be found in the {@link #zxing_camera_preview} array.
     */
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 2;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_use_texture_view}
     * attribute's value can be found in the {@link #zxing_camera_preview} array.
     */
    public static final int zxing_camera_preview_zxing_use_texture_view = 3;

    public static final int[] zxing_finder = { 0x72010002, 0x72010004, 0x72010007, 0x72010008 };

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_possible_result_points}
     * attribute's value can be found in the {@link #zxing_finder} array.
     */
    public static final int zxing_finder_zxing_possible_result_points = 0;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_result_view}
     * attribute's value can be found in the {@link #zxing_finder} array.
     */
    public static final int zxing_finder_zxing_result_view = 1;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_viewfinder_laser}
     * attribute's value can be found in the {@link #zxing_finder} array.
     */
    public static final int zxing_finder_zxing_viewfinder_laser = 2;

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_viewfinder_mask}
     * attribute's value can be found in the {@link #zxing_finder} array.
     */
    public static final int zxing_finder_zxing_viewfinder_mask = 3;

    public static final int[] zxing_view = { 0x72010005 };

    /**
     * <p>This symbol is the offset where the {@link co.belvirex.app.search.R.attr#zxing_scanner_layout}
     * attribute's value can be found in the {@link #zxing_view} array.
     */
    public static final int zxing_view_zxing_scanner_layout = 0;

    private styleable() {
    }
  }
}
