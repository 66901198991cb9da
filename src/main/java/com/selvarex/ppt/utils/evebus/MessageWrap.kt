package com.selvarex.ppt.utils.evebus

/**
 * An EventBus event carrying one text; MainActivity returns to Home on "location".
 */
class MessageWrap(val message: String)
