/*
 * Holds the content of one notification. Title, content, icon URL and the mobile-download flag are
 * fixed. The picture and cover URLs can be cleared to null, after which their getters return null.
 */
package unnamed;

/**
 * 待展示的通知：标题、内容、图标与大图地址，以及移动网络下是否允许下载图片。
 */
public final class PushRequest {
    private final String title;
    private final String content;
    private final String iconUrl;
    private String pictureUrl;
    private String coverUrl;
    private final boolean mobileDownload;

    public PushRequest(String title, String content, String iconUrl, String pictureUrl, String coverUrl, boolean mobileDownload) {
        this.title = title;
        this.content = content;
        this.iconUrl = iconUrl;
        this.pictureUrl = pictureUrl;
        this.coverUrl = coverUrl;
        this.mobileDownload = mobileDownload;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * "First" is the icon URL, "primary" is pictureUrl and "fallback" is coverUrl; the getter
     * names differ from the constructor's parameters.
     */
    public String getFirstImageUrl() {
        return iconUrl;
    }

    public String getPrimaryImageUrl() {
        return pictureUrl;
    }

    public String getFallbackImageUrl() {
        return coverUrl;
    }

    public boolean allowsMobileDownload() {
        return mobileDownload;
    }

    /**
     * Only pictureUrl changes here; coverUrl stays until clearFallbackImage.
     */
    public void clearPrimaryImage() {
        pictureUrl = null;
    }

    public void clearFallbackImage() {
        coverUrl = null;
    }
}
