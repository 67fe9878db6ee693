package com.zennorex.koudaiyouxiangmianfei;

/**
 * View ids for findViewById. The fields are not final, so code that branches on a clicked view's
 * id needs if/else rather than switch case labels. The numbers can change whenever resources are
 * added or renamed, so they must never be stored in preferences or databases or written as
 * literals.
 */
public final class R$id {
    /**
     * All view ids share type byte 0x08: 2131230791 is 0x7F080047.
     */
    public static int adContainer = 2131230791;
    public static int advancedContainer = 2131230794;
    /**
     * arrow1 to arrow6 have consecutive numbers here, as do the content, header and section sets.
     * Numbers follow name order, so adding an offset to the first id holds only while no other
     * name sorts between them. Look each one up by its own field.
     */
    public static int arrow1 = 2131230805;
    public static int arrow2 = 2131230806;
    public static int arrow3 = 2131230807;
    public static int arrow4 = 2131230808;
    public static int arrow5 = 2131230809;
    public static int arrow6 = 2131230810;
    public static int attachmentIcon = 2131230813;
    public static int avatarText = 2131230818;
    public static int bccContainer = 2131230822;
    public static int btnAdd = 2131230834;
    public static int btnAddEmpty = 2131230835;
    public static int btnBack = 2131230836;
    public static int btnBackTrash = 2131230837;
    public static int btnBatchDelete = 2131230838;
    public static int btnBatchRead = 2131230839;
    public static int btnBatchUnread = 2131230840;
    public static int btnBold = 2131230841;
    public static int btnCancelMulti = 2131230842;
    public static int btnCancelSelect = 2131230843;
    public static int btnCheck = 2131230844;
    public static int btnClearDate = 2131230845;
    public static int btnClearReminder = 2131230846;
    public static int btnClose = 2131230847;
    public static int btnCompose = 2131230848;
    public static int btnComposeEmpty = 2131230849;
    public static int btnDateFilter = 2131230850;
    public static int btnDelete = 2131230851;
    public static int btnDeleteMore = 2131230852;
    public static int btnDeleteMulti = 2131230853;
    public static int btnEdit = 2131230854;
    public static int btnForward = 2131230855;
    public static int btnGridToggle = 2131230856;
    public static int btnHelp = 2131230857;
    public static int btnItalic = 2131230858;
    public static int btnList = 2131230859;
    public static int btnMarkRead = 2131230860;
    public static int btnMenu = 2131230861;
    public static int btnMore = 2131230862;
    public static int btnMoveFolder = 2131230863;
    public static int btnPalette = 2131230864;
    public static int btnPin = 2131230865;
    public static int btnReload = 2131230866;
    public static int btnReminder = 2131230867;
    public static int btnReply = 2131230868;
    public static int btnReplyAll = 2131230869;
    public static int btnRestore = 2131230870;
    public static int btnRetry = 2131230871;
    public static int btnSave = 2131230872;
    public static int btnSaveBottom = 2131230873;
    public static int btnSearch = 2131230874;
    public static int btnSend = 2131230875;
    public static int btnSetDefault = 2131230876;
    public static int btnSort = 2131230877;
    public static int btnStar = 2131230878;
    public static int btnSubmit = 2131230879;
    public static int btnSync = 2131230880;
    public static int btnTag = 2131230881;
    public static int btnTrash = 2131230882;
    public static int btnUse = 2131230883;
    public static int cardContainer = 2131230897;
    public static int ccContainer = 2131230899;
    /**
     * One id can appear in several layouts. findViewById returns the first match in the hierarchy
     * it searches, so call it on the parent view that holds the wanted one.
     */
    public static int checkbox = 2131230908;
    public static int chipAll = 2131230910;
    public static int colorDot = 2131230919;
    public static int colorFilterContainer = 2131230920;
    public static int colorPickerInline = 2131230921;
    public static int colorStripe = 2131230922;
    public static int color_container = 2131230923;
    public static int content1 = 2131230930;
    public static int content2 = 2131230931;
    public static int content3 = 2131230932;
    public static int content4 = 2131230933;
    public static int content5 = 2131230934;
    public static int content6 = 2131230935;
    public static int divider = 2131230971;
    public static int dividerMid = 2131230972;
    public static int dividerTop = 2131230973;
    public static int emptyView = 2131230993;
    public static int errorView = 2131230998;
    public static int etBcc = 2131230999;
    public static int etBody = 2131231000;
    public static int etCc = 2131231001;
    public static int etContact = 2131231002;
    public static int etContent = 2131231003;
    public static int etEmail = 2131231004;
    public static int etImap = 2131231005;
    public static int etImapPort = 2131231006;
    public static int etName = 2131231007;
    public static int etPassword = 2131231008;
    public static int etSearch = 2131231009;
    public static int etSmtp = 2131231010;
    public static int etSmtpPort = 2131231011;
    public static int etSubject = 2131231012;
    public static int etTitle = 2131231013;
    public static int etTo = 2131231014;
    public static int expandedContent = 2131231017;
    public static int fabAdd = 2131231019;
    public static int fabCompose = 2131231020;
    public static int featureGrid = 2131231022;
    public static int header1 = 2131231047;
    public static int header2 = 2131231048;
    public static int header3 = 2131231049;
    public static int header4 = 2131231050;
    public static int header5 = 2131231051;
    public static int header6 = 2131231052;
    public static int icon = 2131231061;
    public static int infoContainer = 2131231071;
    /**
     * The numbering jumps here from 2131231071 to 2131231782. Values are not contiguous, so a
     * count or range cannot be derived from the first and last id.
     */
    public static int label = 2131231782;
    public static int logoContainer = 2131231803;
    public static int menuContainer = 2131231830;
    public static int moreMenu = 2131231841;
    public static int multiSelectBar = 2131231866;
    public static int normalView = 2131231882;
    public static int overlay = 2131231913;
    public static int pinIcon = 2131231927;
    public static int progressBar = 2131231933;
    public static int providerIcon = 2131231937;
    public static int rbImap = 2131231940;
    public static int rbPop3 = 2131231941;
    public static int recyclerView = 2131231943;
    public static int recyclerViewTrash = 2131231944;
    public static int reminderContainer = 2131231947;
    public static int rgProtocol = 2131231950;
    public static int rightCol = 2131231952;
    public static int rootContainer = 2131231957;
    public static int searchContainer = 2131231976;
    public static int section1 = 2131231987;
    public static int section2 = 2131231988;
    public static int section3 = 2131231989;
    public static int section4 = 2131231990;
    public static int section5 = 2131231991;
    public static int section6 = 2131231992;
    public static int sort_container = 2131232015;
    public static int spinnerProvider = 2131232019;
    public static int starIcon = 2131232034;
    public static int statsContainer = 2131232041;
    public static int swipeRefreshLayout = 2131232047;
    public static int switchSsl = 2131232048;
    public static int tabAll = 2131232049;
    public static int tabApp = 2131232050;
    public static int tabDevice = 2131232051;
    public static int tabDraft = 2131232052;
    public static int tabInbox = 2131232053;
    public static int tabLayout = 2131232054;
    public static int tabSent = 2131232056;
    public static int tabTrash = 2131232057;
    public static int tagContainer = 2131232058;
    public static int tagFilterContainer = 2131232059;
    public static int toolbarBottom = 2131232094;
    public static int toolbarFormat = 2131232095;
    public static int trashEmptyView = 2131232106;
    public static int trashView = 2131232107;
    public static int tvAccounts = 2131232132;
    public static int tvAdvanced = 2131232133;
    public static int tvAppCount = 2131232134;
    public static int tvArrow = 2131232135;
    public static int tvBody = 2131232136;
    public static int tvCcBcc = 2131232137;
    public static int tvCharCount = 2131232138;
    public static int tvCollectStatusValue = 2131232139;
    public static int tvCollectedCount = 2131232140;
    public static int tvContent = 2131232141;
    public static int tvCount = 2131232142;
    public static int tvDateTime = 2131232143;
    public static int tvDefault = 2131232144;
    public static int tvDeviceCount = 2131232145;
    public static int tvDraftSaved = 2131232146;
    public static int tvEmail = 2131232147;
    public static int tvEmptyHint = 2131232148;
    public static int tvError = 2131232149;
    public static int tvErrorUrl = 2131232150;
    public static int tvFolderBadge = 2131232151;
    public static int tvFrom = 2131232152;
    public static int tvFromEmail = 2131232153;
    public static int tvFromName = 2131232154;
    public static int tvHelpLink = 2131232155;
    public static int tvIcon = 2131232156;
    public static int tvImapLabel = 2131232157;
    public static int tvImapPortLabel = 2131232158;
    public static int tvKey = 2131232159;
    public static int tvLabel = 2131232160;
    public static int tvLoadingText = 2131232161;
    public static int tvName = 2131232162;
    public static int tvNoteCount = 2131232163;
    public static int tvPreview = 2131232164;
    public static int tvProgress = 2131232165;
    public static int tvProvider = 2131232166;
    public static int tvPurposeValue = 2131232167;
    public static int tvReminder = 2131232168;
    public static int tvSceneValue = 2131232169;
    public static int tvSelectCount = 2131232170;
    public static int tvSelectedCount = 2131232171;
    public static int tvSender = 2131232172;
    public static int tvStatus = 2131232173;
    public static int tvStorage = 2131232174;
    public static int tvSubject = 2131232175;
    public static int tvSync = 2131232176;
    public static int tvTags = 2131232177;
    public static int tvTime = 2131232178;
    public static int tvTitle = 2131232179;
    public static int tvTo = 2131232180;
    public static int tvTrashCount = 2131232181;
    public static int tvUnread = 2131232182;
    public static int tvUpdateTime = 2131232183;
    public static int tvValue = 2131232184;
    public static int tvWordCount = 2131232185;
    public static int unreadDot = 2131232196;
    public static int viewPager = 2131232202;
    public static int webView = 2131232213;

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private R$id() {
    }
}
