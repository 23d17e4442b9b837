package unnamed;

/**
 * 触发器
 */
public interface Trigger {
    /**
     * 执行触发动作
     */
    void fire();
}
