package com.zennorex.koudaiyouxiangmianfei.model;

import java.io.Serializable;

/**
 * 邮件附件 (the element type of Email's attachment list; Serializable like Email, which carries
 * it in intent extras).
 */
public class Attachment implements Serializable {
}
