package util.coroutine

/** Retrofit's callback and response, as DispatchRunnable kinds 21 and 22 deliver them. */
typealias CallCallback = retrofit2.Callback<Any?>

typealias CallResponse = retrofit2.Response<Any?>
