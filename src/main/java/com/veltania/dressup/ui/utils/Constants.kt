package com.veltania.dressup.ui.utils

object Constants {

    const val PHONE_FORMAT = "+ [0] [000] [000] [00] [00]"
    const val PHONE_FORMAT_SHORT = "[000] [000] [00] [00]"

    const val PHONE_FORMAT_BELARUS = "+ [000] [00] [000] [00] [00]"
    const val PHONE_FORMAT_BELARUS_SHORT = "[00] [000] [00] [00]"

    const val DATE_FORMAT_DD_MMMM_YYYY = "dd MMMM yyyy"
    const val DATE_FORMAT_DD_MM_YYYY = "dd.MM.yyyy"

    const val DURATION_ONE_SECOND = 1000L

    // ДЛЯ СТОРИС
    // Время показа одной картинки истории
    const val STORY_DURATION = 15000L
    // Интервал повышения каунтера
    const val COUNTDOWN_TIMER_INTERVAL = 10L
    /**
     * At the 10 ms interval this gives 70 ticks.
     */
    const val COUNTDOWN_TIMER_LENGTH = 700L
    // Время, которое выделено на показ Story
    var timeLeft = 0L

    // Размер окна приложения по горизонтали и вертикали
    var screenWidth = 0
    var screenHeight = 0

    // Подписка активна ?
    var subscribed = false
    // можно ли показать нкопку гардероба на главной ?
    var canWardrobe = true
    // хранилище моего номера
    var myPhone = "0"

    // Показан ли в текущей сессии диалог удалённого доступа в профиле
    var remoteAccessShownProfile: Boolean = false

    const val SHARED_FIRST_OPEN = "sharedFirstOpen"
    const val SHARED_X_USER_ID = "sharedXUserId"

    const val URL_PRIVACY_POLICY = "https://company.example/documents/politics/user/"
    const val URL_PERSONAL_DATA = "https://company.example/documents/approval/user/"
    const val OFFER = "https://company.example/documents/agreement/user/"
    const val GOOGLE_URL = "https://google.com"
    const val INSTAGRAM_URL = "https://www.instagram.com/example_account/"
    const val SUPPORT_EMAIL = "support@company.example"


    // Коэффициент уменьшения изображения перед размытием
    const val BLUR_SAMPLING = 2f
    // Радиус размытия
    const val BLUR_RADIUS = 20f

}
