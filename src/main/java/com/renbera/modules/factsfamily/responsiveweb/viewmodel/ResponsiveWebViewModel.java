/*
 * Adds no state or methods of its own; the injected constructor only hands the configuration and
 * chat repositories to FeatureViewModel.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.chat.ChatRepository;

import javax.inject.Inject;

/**
 * The responsive web screen's view model; one instance per activity.
 */
public class ResponsiveWebViewModel extends FeatureViewModel {

    @Inject
    public ResponsiveWebViewModel(ConfigurationRepository configRepository, ChatRepository chatRepository) {
        super(configRepository, chatRepository);
    }
}
