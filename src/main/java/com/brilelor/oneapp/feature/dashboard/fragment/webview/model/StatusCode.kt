package com.brilelor.oneapp.feature.dashboard.fragment.webview.model

/**
 * An entry of SaarthiServiceData.status_code. The app reads none of its fields, so none are
 * declared; the JSON's fields are skipped when it is parsed.
 */
class StatusCode
