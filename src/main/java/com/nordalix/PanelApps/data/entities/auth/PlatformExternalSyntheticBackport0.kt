package com.nordalix.PanelApps.data.entities.auth
