package com.lorvario.screenmirror.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Process-wide holder. Every screen logs through this one object, so assigning firebaseAnalytics
 * once makes all the event names below live.
 */
object FirebaseInstance {
    /**
     * Null until assigned from outside this object. While null, every logEvent call is silently
     * dropped rather than queued, so events fired before assignment are lost.
     */
    var firebaseAnalytics : FirebaseAnalytics? = null

    /** One-shot flag of the connect screen: its back event is logged once while set. */
    var isInScreenTmp = false

    /**
     * The default builds a fresh empty Bundle with capacity 0 on each call, so callers that pass
     * no parameters never share one mutable bundle.
     */
    fun logEvent(event: String, bundle: Bundle = Bundle(0)){
        // The safe call makes this a no-op, not a crash, when analytics is unset.
        firebaseAnalytics?.logEvent(event, bundle)
    }

    //----------------Event------------------------
    const val LOG_SPLASH_SHOW = "Splash_show" //hiện màn hình SPLASH
    /**
     * Firebase records the string values, not the constant names. Editing a value starts a new
     * event and separates it from data already collected under the old string.
     */
    const val LOG_SPLASH_INTERNET = "Splash_Internet" //màn hình Splash chuyển màn hình hỏi Internet
    const val LOG_SPLASH_IAP_X = "Splash_IAP_X" //màn hình Splash bấm nút X sang màn hình IAP

    const val LOG_SPLASH_IAP_SHOW = "Splash_IAP_Show" //màn hình Splash hiển thị màn hình IAP
    const val LOG_BANNER_IAP_SHOW = "Banner_IAP_Show" //quảng cáo banner bị lỗi sang IAP
    const val LOG_BANNER_IAP_CLICK = "Banner_IAP_Click" //bấm quảng cáo banner IAP sang màn hình IAP
    const val LOG_DIALOG_IAP_SHOW = "DialogIAP_Show" //Dialog IAP show
    /**
     * The value differs from the constant name. Reports show DialogIAP_IAP_Click, so search by the
     * string.
     */
    const val LOG_DIALOG_IAP_CLICK = "DialogIAP_IAP_Click" //Dialog IAP sang màn hình IAP
    /**
     * Reported as WatchADS with this exact capitalisation. Filters must match the string as
     * written.
     */
    const val LOG_DIALOG_WATCH_ADS_CLICK = "DialogIAP_WatchADS_Click" //Dialog IAP quảng cáo lỗi quay lại quảng cáo

    const val LOG_IAP_SHOW = "IAP_Show" //hiện màn hình IAP
    const val LOG_IAP_BACK = "IAP_Back" //bấm nút quay lại màn hình từ IAP


    /**
     * Both the name and the value use the DLogPermission spelling, and reports group under it.
     */
    const val LOG_DLOGPERMISSION_SHOW = "DLogPermission_show" //model dialog xin quyền hiện hiện ra
    const val LOG_DLOGPERMISSION_AGREE_CLICK = "DLogPermission_Agree_Click" //bấm nút đồng ý từ model dialog xin quyền
    const val LOG_DLOGPERMISSION_DISAGREE_CLICK = "DLogPermission_Disagree_Click" //bấm nút không đồng ý từ model dialog xin quyền


    const val LOG_CONNECT_SHOW = "Connect_show" //hiện màn hình connect khi xổ ra màn hình đó
    const val LOG_CONNECT_CASTWEB_CLICK = "Connect_CastWeb_Click" //bấm nút cast lên web từ màn hình connect
    const val LOG_CONNECT_BACK_CLICK = "Connect_Back_Click" //bấm nút quay lại màn hình trước từ connect
    const val LOG_CONNECTFAIL_SHOW = "ConnectFail_show" //hiện dialog connectFail
    const val LOG_CONNECTFAIL_RESET_CLICK = "ConnectFail_Reset_Click" //dialog connectFail bấm nút reset
    const val LOG_CONNECTFAIL_CASTWEB_CLICK = "ConnectFail_CastWeb_Click" //dialog connectFail bấm nút cast web

    const val LOG_CONNECTSUCCESS_SHOW = "ConnectSuccess_show" //hiện dialog connectSuccess
    const val LOG_CONNECTSUCCESS_CHOOSE_CLICK = "ConnectSuccess_Choose_Click" //dialog connectSuccess bấm nút choose TV


    /**
     * Event names are case-sensitive. The lowercase _show suffix must stay as it is, because
     * Main_Show would be counted as a separate event.
     */
    const val LOG_MAIN_SHOW = "Main_show" //Màn hình main hiện ra

    const val LOG_MAIN_CONNECT_CLICK = "Main_Connect_Click" //bấm nút connect từ màn hình main
    const val LOG_MAIN_PREMIUM_CLICK = "Main_Premium_Click" //bấm nút premium từ màn hình main
    const val LOG_MAIN_SCREENMIRRORING_CLICK = "Main_ScreenMirroring_Click" //bấm nút screenmirroring từ màn hình main
    const val LOG_MAIN_SETTING_CLICK = "Main_Setting_Click" //bấm nút setting từ màn hình main
    const val LOG_MAIN_REMOTETV_CLICK = "Main_RemoteTV_Click" //bấm nút remote TV từ màn hình main
    const val LOG_MAIN_YOUTUBE_CLICK = "Main_Youtube_Click" //bấm nút youtube từ màn hình main
    const val LOG_MAIN_VIDEO_CLICK = "Main_Video_Click" //bấm nút video từ màn hình main
    const val LOG_MAIN_PHOTO_CLICK = "Main_Photo_Click" //bấm nút photo từ màn hình main
    const val LOG_MAIN_WEB_CLICK = "Main_Web_Click" //bấm nút web từ màn hình main
    const val LOG_MAIN_AUDIO_CLICK = "Main_Audio_Click" //bấm nút audio từ màn mình main
    const val LOG_MAIN_APP_CLICK = "Main_App_Click" //bấm nút App từ màn hình main

    const val LOG_MIRRORINGPHOTO_SHOW = "MirroringPhoto_show" //hiện màn hình mirroring photo
    const val LOG_MIRRORINGPHOTO_BACK_CLICK = "MirroringPhoto_Back_Click" //bấm nút back từ màn hình mirroring photo
    /**
     * At 32 characters this is among the longest names here. Firebase rejects event names over 40
     * characters and accepts only letters, digits and underscores, starting with a letter.
     */
    const val LOG_MIRRORINGPHOTO_CHOOSEPHOTO_CLICK = "MirroringPhoto_ChoosePhoto_Click" //bấm ChoosePhoto từ màn hình mirroring photo
    const val LOG_MIRRORINGPHOTO_PHOTO_CLICK = "MirroringPhoto_Photo_Click" //chuyển từ màn hình mirroring photo sang album photo

    const val LOG_MIRRORINGAUDIO_SHOW = "MirroringAudio_show" //hiện màn hình mirroring audio
    const val LOG_MIRRORINGAUDIO_BACK_CLICK = "MirroringAudio_Back_Click" //bấm nút back từ màn hình mirroring audio
    const val LOG_MIRRORINGAUDIO_CHOOSEAUDIO_CLICK = "MirroringAudio_ChooseAudio_Click"//bấm Choose audio từ màn hình mirroring audio
    const val LOG_MIRRORINGAUDIO_AUDIO_CLICK = "MirroringAudio_Audio_Click" //chuyển từ màn hình miroring audio sang album audio

    const val LOG_MIRRORINGVIDEO_SHOW = "MirroringVideo_show" //hiện màn hình mirroring video
    const val LOG_MIRRORINGVIDEO_BACK_CLICK = "MirroringVideo_Back_Click" //bấm nút back từ màn hình mirroring video
    const val LOG_MIRRORINGVIDEO_CHOOSEVIDEO_CLICK = "MirroringVideo_ChooseVideo_Click" //bấm ChooseVideo từ màn hình mirroring video
    const val LOG_MIRRORINGVIDEO_VIDEO_CLICK = "MirroringVideo_Video_Click" //chuyển từ màn hình mirroring video sang album video
    const val LOG_MIRRORINGVIDEO_PAUSE_CLICK = "MirroringVideo_Pause_Click"//bấm Pause từ màn hình mirroring video

    const val LOG_SCREENMIRRORING_SHOW = "ScreenMirroring_show" //hiện màn hình screen mirroring
    const val LOG_SCREENMIRRORING_BACK_CLICK = "ScreenMirroring_Back_Click" //bấm nút back từ màn hình screen mirroring
    const val LOG_SCREENMIRRORING_TV_CLICK = "ScreenMirroring_TV_Click" //chuyển từ màn hình screen mirroring sang choose TV
    const val LOG_SCREENMIRRORING_WEB_CLICK = "ScreenMirroring_Web_Click" //bấm nút web từ màn hình screen mirroring

    const val LOG_ALBUMPHOTO_SHOW = "AlbumPhoto_show" //hiện màn hình album photo
    const val LOG_ALBUMPHOTO_ALBUM_CLICK = "AlbumPhoto_Album_Click" //bấm vào tên album của album photo

    const val LOG_ALBUMVIDEO_SHOW = "AlbumVideo_show" //hiện màn hình album video
    const val LOG_ALBUMVIDEO_ALBUM_CLICK = "AlbumVideo_Album_Click" //bấm vào tên album của album video

    const val LOG_DETAILALBUMPHOTO_SHOW = "DetailAlbumPhoto_show" //hiện màn hình detail photo
    const val LOG_DETAILALBUMPHOTO_BACK_CLICK = "DetailAlbumPhoto_Back_Click" //bấm nút back từ màn hình detail photo
    const val LOG_DETAILALBUMPHOTO_VIDEO_CLICK = "DetailAlbumPhoto_Video_Click" //bấm nút video từ màn hình detail photo

    const val LOG_DETAILALBUMVIDEO_SHOW = "DetailAlbumVideo_show" //hiện mản hình detail video
    const val LOG_DETAILALBUMVIDEO_BACK_CLICK = "DetailAlbumVideo_Back_Click" //bấm nút back của màn hình detail video
    const val LOG_DETAILALBUMVIDEO_VIDEO_CLICK = "DetailAlbumVideo_Video_Click" //bấm nút video của màn hình detail video

    const val LOG_WEBBROWSER_SHOW = "WebBrowser_show" //hiện màn hình web browser
    const val LOG_WEBBROWSER_BACK_CLICK = "WebBrowser_Back_Click" //bấm nút back từ màn hình web browser
    const val LOG_WEBBROWSER_START_CLICK = "WebBrowser_Start_Click" //bấm nút sang màn hình cast web browser từ màn hình web browser
    const val LOG_WEBBROWSER_STOP_CLICK = "WebBrowser_Stop_Click" //bấm stop từ màn hình webbrowser

    const val LOG_CASTPHOTO_SHOW = "CastPhoto_show" //hiện màn hình cast photo
    const val LOG_CASTPHOTO_BACK_CLICK = "CastPhoto_Back_Click" //bấm nút back từ màn hình cast photo
    const val LOG_CASTPHOTO_CONNECT_CLICK = "CastPhoto_Connect_Click" //bấm nút connect từ màn hình cast photo
    const val LOG_CASTPHOTO_PHOTO_CLICK = "CastPhoto_Photo_Click" //bấm nút photo từ màn hình cast photo

    const val LOG_CASTVIDEO_SHOW = "CastVideo_show" //hiện màn hình cast video
    const val LOG_CASTVIDEO_BACK_CLICK = "CastVideo_Back_Click" //bấm nút back từ màn hình cast video
    const val LOG_CASTVIDEO_CONNECT_CLICK = "CastVideo_Connect_Click" //bấm nút connect từ màn hình cast video
    const val LOG_CASTVIDEO_VIDEO_CLICK = "CastVideo_Video_Click" //bấm nút video từ màn hình cast video

    const val LOG_CASTAUDIO_SHOW = "CastAudio_show"  //hiện màn hình cast audio
    const val LOG_CASTAUDIO_BACK_CLICK = "CastAudio_Back_Click" //bấm nút back từ màn hình cast audio
    const val LOG_CASTAUDIO_CONNECT_CLICK = "CastAudio_Connect_Click" //nút connect từ màn hình cast audio
    const val LOG_CASTAUDIO_AUDIO_CLICK = "CastAudio_Audio_Click" //bấm nút audio từ màn hình cast audio

    const val LOG_SETTING_SHOW = "Setting_show" //hiện màn hình settings
    const val LOG_SETTING_LANGUAGE_CLICK = "Setting_Language_Click" //bấm nút change language từ màn hình setting
    const val LOG_SETTING_VERSION_CLICK = "Setting_Version_Click" //bấm nút version từ màn hình setting
    const val LOG_SETTING_HOWTOUSE_CLICK = "Setting_Howtouse_Click" //bấm nút how to use từ màn hình setting
    const val LOG_SETTING_SHARE_CLICK = "Setting_Share_Click" //bấm nút share từ màn hình setting
    const val LOG_SETTING_POLICY_CLICK = "Setting_Policy_Click" //bấm nút policy từ màn hình setting

    const val LOG_YOUTUBE_SHOW = "Youtube_show" //hiện màn hình youtube
    const val LOG_YOUTUBE_BACK_CLICK = "Youtube_Back_Click" //bấm nút back từ màn hình youtube
    const val LOG_YOUTUBE_HOME_CLICK = "Youtube_Home_Click" //bấm nút home từ màn hình youtube
    const val LOG_YOUTUBE_CONNECT_CLICK = "Youtube_Connect_Click" //bấm nút connect từ màn hình youtube
    const val LOG_YOUTUBE_RESOURCE_CLICK = "Youtube_Resource_Click" //bấm nút source từ màn hình youtube
    const val LOG_YOUTUBE_RESET_CLICK = "Youtube_Reset_Click" //bấm nút reset từ màn hình youtube

    const val LOG_CASTYOUTUBE_SHOW = "CastYoutube_show" //hiện màn hình cast youtube
    const val LOG_CASTYOUTUBE_BACK_CLICK = "CastYoutube_Back_Click" //bấm nút back từ màn hình cast youtube
    const val LOG_CASTYOUTUBE_CONNECT_CLICK = "CastYoutube_Connect_Click" //bấm nút connect từ màn hình cast youtube
    const val LOG_CASTYOUTUBE_CHOOSE_CLICK = "CastYoutube_Choose_Click" //bấm nút chooseTV từ màn hình cast youtube

    /**
     * These use the same event string format, but their constant names carry no LOG_ prefix.
     * Callers must refer to them exactly as spelled, including ChOOSETV_BACK_CLICK.
     */
    const val CHOOSETV_SHOW = "ChooseTV_show" //hiện màn hình choosetv
    const val CHOOSETV_TV_CLICK = "ChooseTV_TV_Click" //bấm nút TV từ màn hình Choose TV
    const val ChOOSETV_BACK_CLICK = "ChooseTV_Back_Click" //bấm nút quay lại màn hình trước từ chooseTV

    const val REMOTETV_SHOW = "RemoteTV_show" //hiện màn hình remote TV
    const val REMOTETV_BACK_CLICK ="RemoteTV_Back_Click" //bấm nút back từ màn hình remote TV

    const val LOG_SMARTTV_SHOW = "SmartTV_show" //hiện màn hình smart TV
    const val LOG_SMARTTV_BACK_CLICK = "SmartTV_Back_Click" //bấm nút back từ màn hình smart TV
    const val LOG_SMARTTV_START_CLICK = "SmartTV_Start_Click" //bấm nút start từ màn hình smart TV
}
