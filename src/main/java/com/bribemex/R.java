package com.bribemex;

/**
 * The app's string resource IDs. The code itself uses com.test.R, which aapt generates with the
 * same IDs for the strings that the app defines.
 */
public final class R {
  /**
   * Each constant is a string resource ID that must match the resource table packaged with the app.
   * The values are compile-time constants, so code that reads them gets a copy at build time.
   * Changing a number here alone leaves already-built callers using the old ID.
   */
  public static final class string {
    /**
     * IDs follow the platform's 0xPPTTEEEE layout: package, type, then entry. For example,
     * 2131099648 is 0x7F060000, which is package 0x7F, type 0x06 and entry 0. Every string here
     * shares the 0x7F06 prefix.
     */
    public static final int abc_action_bar_home_description = 2131099648;
  
    public static final int abc_action_bar_home_description_format = 2131099649;
  
    public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
  
    public static final int abc_action_bar_up_description = 2131099651;
  
    public static final int abc_action_menu_overflow_description = 2131099652;
  
    public static final int abc_action_mode_done = 2131099653;
  
    public static final int abc_activity_chooser_view_see_all = 2131099654;
  
    public static final int abc_activitychooserview_choose_application = 2131099655;
  
    public static final int abc_capital_off = 2131099656;
  
    public static final int abc_capital_on = 2131099657;
  
    public static final int abc_search_hint = 2131099658;
  
    public static final int abc_searchview_description_clear = 2131099659;
  
    public static final int abc_searchview_description_query = 2131099660;
  
    public static final int abc_searchview_description_search = 2131099661;
  
    public static final int abc_searchview_description_submit = 2131099662;
  
    public static final int abc_searchview_description_voice = 2131099663;
  
    public static final int abc_shareactionprovider_share_with = 2131099664;
  
    public static final int abc_shareactionprovider_share_with_application = 2131099665;
  
    public static final int abc_toolbar_collapse_description = 2131099666;
  
    public static final int com_facebook_image_download_unknown_error = 2131099667;
  
    public static final int com_facebook_internet_permission_error_message = 2131099668;
  
    public static final int com_facebook_internet_permission_error_title = 2131099669;
  
    public static final int com_facebook_like_button_liked = 2131099670;
  
    public static final int com_facebook_like_button_not_liked = 2131099671;
  
    public static final int com_facebook_loading = 2131099672;
  
    public static final int com_facebook_loginview_cancel_action = 2131099673;
  
    public static final int com_facebook_loginview_log_in_button = 2131099674;
  
    public static final int com_facebook_loginview_log_in_button_long = 2131099675;
  
    public static final int com_facebook_loginview_log_out_action = 2131099676;
  
    public static final int com_facebook_loginview_log_out_button = 2131099677;
  
    public static final int com_facebook_loginview_logged_in_as = 2131099678;
  
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099679;
  
    public static final int com_facebook_send_button_text = 2131099680;
  
    public static final int com_facebook_share_button_text = 2131099681;
  
    public static final int com_facebook_tooltip_default = 2131099682;
  
    public static final int common_google_play_services_api_unavailable_text = 2131099683;
  
    public static final int common_google_play_services_enable_button = 2131099684;
  
    public static final int common_google_play_services_enable_text = 2131099685;
  
    public static final int common_google_play_services_enable_title = 2131099686;
  
    public static final int common_google_play_services_install_button = 2131099687;
  
    public static final int common_google_play_services_install_text_phone = 2131099688;
  
    public static final int common_google_play_services_install_text_tablet = 2131099689;
  
    public static final int common_google_play_services_install_title = 2131099690;
  
    public static final int common_google_play_services_invalid_account_text = 2131099691;
  
    public static final int common_google_play_services_invalid_account_title = 2131099692;
  
    public static final int common_google_play_services_network_error_text = 2131099693;
  
    public static final int common_google_play_services_network_error_title = 2131099694;
  
    public static final int common_google_play_services_notification_ticker = 2131099695;
  
    public static final int common_google_play_services_resolution_required_text = 2131099696;
  
    public static final int common_google_play_services_resolution_required_title = 2131099697;
  
    public static final int common_google_play_services_restricted_profile_text = 2131099698;
  
    public static final int common_google_play_services_restricted_profile_title = 2131099699;
  
    public static final int common_google_play_services_sign_in_failed_text = 2131099700;
  
    public static final int common_google_play_services_sign_in_failed_title = 2131099701;
  
    public static final int common_google_play_services_unknown_issue = 2131099702;
  
    public static final int common_google_play_services_unsupported_text = 2131099703;
  
    public static final int common_google_play_services_unsupported_title = 2131099704;
  
    public static final int common_google_play_services_update_button = 2131099705;
  
    public static final int common_google_play_services_update_text = 2131099706;
  
    public static final int common_google_play_services_update_title = 2131099707;
  
    public static final int common_google_play_services_updating_text = 2131099708;
  
    public static final int common_google_play_services_updating_title = 2131099709;
  
    public static final int common_google_play_services_wear_update_text = 2131099710;
  
    public static final int common_open_on_phone = 2131099711;
  
    public static final int common_signin_button_text = 2131099712;
  
    public static final int common_signin_button_text_long = 2131099713;
  
    /**
     * The numbers do not follow the field order. This field is 0x7F060044, while the two entries
     * before it (0x42 and 0x43) appear further down. Look an ID up by name, never by its position.
     */
    public static final int compartir_con = 2131099716;
  
    public static final int descargar = 2131099717;
  
    public static final int dialog_error_payment = 2131099718;
  
    public static final int error_pais_no_admitido = 2131099719;
  
    public static final int mensajeCargando = 2131099720;
  
    /**
     * This is entry 0x42, which fills the gap between common_signin_button_text_long (0x41) and
     * compartir_con (0x44).
     */
    public static final int messenger_send_button_text = 2131099714;
  
    public static final int salir = 2131099721;
  
    public static final int sin_conexion = 2131099722;
  
    /**
     * This is entry 0x43. With it, entries 0x00 through 0x65 are used without gaps or duplicates.
     */
    public static final int status_bar_notification_info_overflow = 2131099715;
  
    public static final int volverAtras = 2131099723;
  
    public static final int comenzar = 2131099724;
  
    public static final int descripcion_app = 2131099725;
  
    public static final int enterURL = 2131099726;
  
    public static final int galeria = 2131099727;
  
    public static final int historial = 2131099728;
  
    public static final int historialDescripcion = 2131099729;
  
    public static final int noHayHistorial = 2131099730;
  
    public static final int selectSource = 2131099731;
  
    public static final int streaming = 2131099732;
  
    public static final int youtube = 2131099733;
  
    public static final int app_name = 2131099734;
  
    public static final int app_websiteid = 2131099735;
  
    public static final int appbar_scrolling_view_behavior = 2131099736;
  
    public static final int bottom_sheet_behavior = 2131099737;
  
    public static final int cargando = 2131099738;
  
    public static final int character_counter_pattern = 2131099739;
  
    public static final int file_saved_at = 2131099740;
  
    public static final int gaTrackingId = 2131099741;
  
    public static final int main_activity = 2131099742;
  
    public static final int no_application = 2131099743;
  
    public static final int no_storage_card = 2131099744;
  
    public static final int not_enough_space = 2131099745;
  
    public static final int preparing_card = 2131099746;
  
    public static final int push_activity = 2131099747;
  
    public static final int saving_image = 2131099748;
  
    /**
     * This is the highest entry, 0x7F060065 (101 past the first). A new string would take the next
     * free entry in this type.
     */
    public static final int url_gplay = 2131099749;
  }
}
