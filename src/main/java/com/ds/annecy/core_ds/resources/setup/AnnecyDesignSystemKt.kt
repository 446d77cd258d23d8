package com.ds.annecy.core_ds.resources.setup
