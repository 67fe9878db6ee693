package app.strategy;

import app.core.DefaultStrategy;
import app.core.StrategyBase;
import app.fallback.FallbackStrategy;
import app.suppress.SuppressingStrategy;

public class SuppressingStrategyFactory extends SuppressingStrategy {
    @Override
    public final StrategyBase createStrategy() {
        Integer version = SdkVersion.sdkInt;
        // An unknown (null) version or API 34 and above gets FallbackStrategy. Anything lower gets
        // DefaultStrategy.
        if (version == null || version.intValue() >= 34)
            return new FallbackStrategy();
        else
            return new DefaultStrategy();
    }
}
