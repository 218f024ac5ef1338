/*
 * Builds utaTxManager for DevOn Boot Enterprise sites that use MyBatis, once the profile is
 * allowed. @DependsOn makes the container initialise transactionManager before this configuration,
 * so that bean is already present when the context is searched. The composite then wraps every
 * PlatformTransactionManager found. The MyBatis configuration skips its own utaTxManager under the
 * same DevOn Boot flag, so only this one is defined.
 */
package com.pelsatra.uta.core.launcher.springboot.config.site;

import com.pelsatra.uta.core.transaction.CompositeDataSourceTransactionManager;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.transaction.PlatformTransactionManager;

@Configuration
@ConditionalOnExpression("#{ '${site.devontester.enabled.profile}'.contains('${spring.profiles.active:}') && ${${site.mybatis.property}:true} == ${site.mybatis.property.value} && ${${site.devonbootent.property}:true} == ${site.devonbootent.property.value}}")
@DependsOn("transactionManager")
public class UTADevOnBootEntDataSourceTransactionConfig {

    private Logger logger = LoggerFactory.getLogger(UTADevOnBootEntDataSourceTransactionConfig.class);

    public UTADevOnBootEntDataSourceTransactionConfig() {
        logger.info("UTADevOnBootEntDataSourceTransactionConfig init");
    }

    @Value("#{ ${${site.jpa.property}:true} == ${site.jpa.property.value}}")
    boolean isJpaEnabled;

    @Value("#{ ${${site.mybatis.property}:true} == ${site.mybatis.property.value}}")
    boolean isMybatisEnabled;

    @Autowired
    private ApplicationContext applicationContext;

    @Bean(name = "utaTxManager")
    public PlatformTransactionManager getUtaTxManager() {
        logger.info("getUtaTxManager call");

        CompositeDataSourceTransactionManager bean = new CompositeDataSourceTransactionManager();
        Map<String, PlatformTransactionManager> txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);
        logger.info("txManagers : {}", txManagers);

        // The retry repeats the same lookup without creating a manager. An empty result therefore
        // stays empty, and the composite receives a zero-length array.
        if(txManagers.size() == 0) {
            txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);
        }

        // The array is filled in the map's iteration order. For example, transactionManager alone
        // gives a one-element array.
        PlatformTransactionManager[] tranManagers = new PlatformTransactionManager[txManagers.size()];

        int i = 0;
        for (Map.Entry<String, PlatformTransactionManager> elem : txManagers.entrySet()) {
            tranManagers[i] = elem.getValue();
            i++;
        }

        bean.setTransactionManagers(tranManagers);

        return bean;
    }
}
