/*
 * Sets up transactions for JPA-only sites, active when the profile is allowed, the JPA flag
 * matches and the MyBatis flag does not. It defines transactionManager when the application has
 * none, with no primary switch. It then exposes utaTxManager, a composite of every
 * PlatformTransactionManager in the context, marked @Primary. Unlike the MyBatis configuration,
 * utaTxManager here is not gated by the DevOn Boot flag.
 */
package com.pelsatra.uta.core.launcher.springboot.config.site;

import com.pelsatra.uta.core.transaction.CompositeDataSourceTransactionManager;

import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
@ConditionalOnExpression("#{ '${site.devontester.enabled.profile}'.contains('${spring.profiles.active:}') && ${${site.jpa.property}:true} == ${site.jpa.property.value} && ${${site.mybatis.property}:true} != ${site.mybatis.property.value}}")
public class UTABootJPATransactionConfig {

    private Logger logger = LoggerFactory.getLogger(UTABootJPATransactionConfig.class);

    public UTABootJPATransactionConfig() {
        logger.info("UTABootJPATransactionConfig init");
    }

    /**
     * The class condition repeats this expression, so isJpaEnabled is true whenever this class is
     * loaded. getDefaultTxManager therefore takes its JPA branch.
     */
    @Value("#{${${site.jpa.property}:true} == ${site.jpa.property.value}}")
    boolean isJpaEnabled;

    /**
     * Under the class condition this evaluates to false. It is only logged.
     */
    @Value("#{${${site.mybatis.property}:true} == ${site.mybatis.property.value}}")
    boolean isMybatisEnabled;

    @Autowired
    private ApplicationContext applicationContext;

    @Bean(name = "transactionManager")
    @ConditionalOnMissingBean(name = "transactionManager")
    public PlatformTransactionManager getDefaultTxManager() {
        logger.info("getDefaultTxManager - jpa mode : {}", isJpaEnabled);
        logger.info("getDefaultTxManager - mybatis mode : {}", isMybatisEnabled);

        if(isJpaEnabled) {
            EntityManagerFactory entityManagerFactory = null;
            // Without an EntityManagerFactory bean the stack trace is printed and startup fails.
            try {
                entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
            } catch (BeansException e) {
                e.printStackTrace();
                throw e;
            }

            return new JpaTransactionManager(entityManagerFactory);
        } else {
            // This lookup is uncaught, so a missing or ambiguous DataSource raises a
            // BeansException.
            DataSource dataSource = applicationContext.getBean(DataSource.class);

            if (null != dataSource && !isJpaEnabled) {
                return new DataSourceTransactionManager(dataSource);
            }

            return null;
        }
    }

    @Primary
    @Bean(name = "utaTxManager")
    @ConditionalOnBean(name="transactionManager")
    public PlatformTransactionManager getUtaTxManager() {
        logger.info("getUtaTxManager - jpa mode : {}", isJpaEnabled);

        CompositeDataSourceTransactionManager bean = new CompositeDataSourceTransactionManager();
        Map<String, PlatformTransactionManager> txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);

        // The fallback calls getDefaultTxManager and then repeats the lookup. The manager returned
        // by the call is discarded.
        if(txManagers.size() == 0) { //default txManager 가 없는 경우 생성 시도
            getDefaultTxManager();
            txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);
        }

        // Managers are copied in the map's iteration order, one array slot per bean found.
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
