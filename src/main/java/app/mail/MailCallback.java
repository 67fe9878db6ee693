package app.mail;

/**
 * Success results are a plain Object, so receivers must cast to the expected type.
 */
public interface MailCallback {
    /**
     * 操作成功回调
     * @param result 结果数据（邮件列表、布尔值等）
     */
    void onSuccess(Object result);

    /**
     * 操作失败回调
     * @param errorMessage 错误信息
     */
    void onFailure(String errorMessage);
}
